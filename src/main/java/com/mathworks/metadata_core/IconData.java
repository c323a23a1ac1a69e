/*
 * Pairs a numeric icon tag with an icon File as a value object, used by the core metadata to add,
 * remove and list icons. Two instances are equal only when class, tag and file all match.
 */
package com.mathworks.metadata_core;

import java.io.File;

public class IconData {

    private long    fIconTag;
    private File    fIconFile;

    public IconData(long iconTag, File iconFile){
        // Rejecting null here is what lets addIconFile and removeIconFile call getAbsolutePath on
        // the file without their own check.
        if (null == iconFile) {
            throw new NullPointerException("File reference cannot be null!");
        }
        fIconTag    = iconTag;
        fIconFile   = iconFile;
    }

    private IconData() {
    }

    public long getIconTag() {
        return fIconTag;
    }

    public File getIconFile() {
        return fIconFile;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        IconData that = (IconData)o;
        if (fIconTag != that.fIconTag) return false;
        return fIconFile != null ? fIconFile.equals(that.fIconFile) : that.fIconFile == null;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit tag into an int by XORing its high and low halves; a tag of 5 gives 5,
        // so the result is 155 plus the file's hash.
        int result = (int)(fIconTag ^ (fIconTag >>> 32));
        result = 31 * result + (fIconFile != null ? fIconFile.hashCode() : 0);
        return result;
    }
}

package com.mathworks.jniutils_java;

// Stand-in for the maker's com.mathworks.jniutils_java.NativeObjectContainer, which no registry serves:
// it holds the pointer to the native object behind a Java object and disposes of that object once.
public abstract class NativeObjectContainer {

    // Read by the native stand-in (stubs/native) to find this object's data; 0 once disposed
    private long fCPointer;

    protected NativeObjectContainer() {
        fCPointer = allocateNew();
    }

    protected abstract long allocateNew();

    protected abstract void disposeOf(long thisCPointer);

    protected void validate() {
        if (0 == fCPointer) {
            throw new IllegalStateException("The native object has been disposed!");
        }
    }

    public void dispose() {
        if (0 != fCPointer) {
            disposeOf(fCPointer);
            fCPointer = 0;
        }
    }

}

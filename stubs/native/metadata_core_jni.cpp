// Stand-in for the maker's native metadata_core library (metadata_core_jni), which cannot be had:
// it holds the data of each metadata object in memory, behind the pointer that NativeObjectContainer keeps.
#include <jni.h>

#include <algorithm>
#include <optional>
#include <string>
#include <vector>

#define JNI(Type, Class, Method) \
    extern "C" JNIEXPORT Type JNICALL Java_com_mathworks_metadata_1core_##Class##Impl_##Method##_1Native

namespace {

// List entries; == compares the keys that their Java classes' equals looks at
struct Icon {
    jlong fTag;
    std::string fFile;
};
bool operator==(const Icon& a, const Icon& b) { return a.fTag == b.fTag && a.fFile == b.fFile; }

struct Product {
    std::string fLabel, fVersion, fIdentifier;
};
bool operator==(const Product& a, const Product& b) {
    return a.fIdentifier == b.fIdentifier && a.fVersion == b.fVersion;
}

struct Dependency {
    std::string fName, fIdentifier, fEarliestVersion, fLatestVersion;
    std::optional<std::string> fDownloadURL, fDownloadChecksum, fDownloadVersion;
};
bool operator==(const Dependency& a, const Dependency& b) { return a.fIdentifier == b.fIdentifier; }

struct App {
    std::string fLabel, fIdentifier;
};
bool operator==(const App& a, const App& b) { return a.fIdentifier == b.fIdentifier; }

// The data of each metadata object
struct AddonCoreMetadata {
    std::string fLabel, fIdentifier, fVersion, fAddOnType, fPackagedByVersion, fSummary, fDescription,
        fCreatedByName, fCreatedByCompany, fCreatedByEmail, fImageFile;
    std::vector<Icon> fIconFiles;
};

struct CompatibilityMetadata {
    std::vector<Product> fRequiredProducts;
    std::string fEarliestMatlabVersion, fLatestMatlabVersion;
    bool fWindows = false, fLinux = false, fMacOS = false, fMatlabOnline = false;
};

struct AddonDependencyMetadata {
    std::vector<Dependency> fDependencies;
};

struct DocumentationMetadata {
    std::string fInfoXMLPath, fGettingStartedGuidePath;
};

struct IncludedAppsMetadata {
    std::vector<App> fIncludedApps;
};

struct PathMetadata {
    std::vector<std::string> fPaths;
};

template <typename T> T* self(JNIEnv* env, jobject obj) {
    static jfieldID pointer =
        env->GetFieldID(env->FindClass("com/mathworks/jniutils_java/NativeObjectContainer"), "fCPointer", "J");
    return reinterpret_cast<T*>(env->GetLongField(obj, pointer));
}

std::string str(JNIEnv* env, jstring value) {
    if (nullptr == value) {
        return "";
    }
    const char* chars = env->GetStringUTFChars(value, nullptr);
    std::string result(chars);
    env->ReleaseStringUTFChars(value, chars);
    return result;
}

std::optional<std::string> optionalStr(JNIEnv* env, jstring value) {
    if (nullptr == value) {
        return std::nullopt;
    }
    return str(env, value);
}

jstring jstr(JNIEnv* env, const std::string& value) { return env->NewStringUTF(value.c_str()); }

template <typename... Args> jobject create(JNIEnv* env, const char* className, const char* signature, Args... args) {
    jclass type = env->FindClass(className);
    return env->NewObject(type, env->GetMethodID(type, "<init>", signature), args...);
}

jobject file(JNIEnv* env, const std::string& path) {
    return create(env, "java/io/File", "(Ljava/lang/String;)V", jstr(env, path));
}

jobject fileOrNull(JNIEnv* env, const std::string& path) { return path.empty() ? nullptr : file(env, path); }

void setIfHeld(JNIEnv* env, jobject obj, const char* setter, const std::optional<std::string>& value) {
    if (value) {
        env->CallVoidMethod(obj, env->GetMethodID(env->GetObjectClass(obj), setter, "(Ljava/lang/String;)V"),
                            jstr(env, *value));
    }
}

// Adds the item, or replaces the entry with the same keys in place
template <typename T> void put(std::vector<T>& list, const T& item) {
    auto found = std::find(list.begin(), list.end(), item);
    if (found == list.end()) {
        list.push_back(item);
    } else {
        *found = item;
    }
}

template <typename T> void erase(std::vector<T>& list, const T& item) {
    list.erase(std::remove(list.begin(), list.end(), item), list.end());
}

template <typename T, typename Make> jobject toList(JNIEnv* env, const std::vector<T>& items, Make make) {
    jobject list = create(env, "java/util/ArrayList", "()V");
    jmethodID add = env->GetMethodID(env->GetObjectClass(list), "add", "(Ljava/lang/Object;)Z");
    for (const T& item : items) {
        env->PushLocalFrame(16);
        env->CallBooleanMethod(list, add, make(item));
        env->PopLocalFrame(nullptr);
    }
    return list;
}

}  // namespace

#define LIFE_CYCLE(Class) \
    JNI(jlong, Class, allocateNew)(JNIEnv*, jclass) { return reinterpret_cast<jlong>(new Class()); } \
    JNI(void, Class, dispose)(JNIEnv*, jclass, jlong thisCPointer) { delete reinterpret_cast<Class*>(thisCPointer); } \
    JNI(void, Class, reset)(JNIEnv* env, jobject obj) { *self<Class>(env, obj) = Class(); }

#define STRING_FIELD(Class, Name) \
    JNI(jstring, Class, get##Name)(JNIEnv* env, jobject obj) { return jstr(env, self<Class>(env, obj)->f##Name); } \
    JNI(void, Class, set##Name)(JNIEnv* env, jobject obj, jstring value) { self<Class>(env, obj)->f##Name = str(env, value); }

#define FILE_FIELD(Class, Name) \
    JNI(jobject, Class, get##Name)(JNIEnv* env, jobject obj) { return fileOrNull(env, self<Class>(env, obj)->f##Name); } \
    JNI(void, Class, set##Name)(JNIEnv* env, jobject obj, jstring value) { self<Class>(env, obj)->f##Name = str(env, value); }

#define BOOL_FIELD(Class, Name, field) \
    JNI(jboolean, Class, get##Name)(JNIEnv* env, jobject obj) { return self<Class>(env, obj)->field; } \
    JNI(void, Class, set##Name)(JNIEnv* env, jobject obj, jboolean value) { self<Class>(env, obj)->field = value; }

#define CLEAR_LIST(Class, Name) \
    JNI(void, Class, clear##Name)(JNIEnv* env, jobject obj) { self<Class>(env, obj)->f##Name.clear(); }

// AddonCoreMetadataImpl
LIFE_CYCLE(AddonCoreMetadata)
STRING_FIELD(AddonCoreMetadata, Label)
STRING_FIELD(AddonCoreMetadata, Identifier)
STRING_FIELD(AddonCoreMetadata, Version)
STRING_FIELD(AddonCoreMetadata, AddOnType)
STRING_FIELD(AddonCoreMetadata, PackagedByVersion)
STRING_FIELD(AddonCoreMetadata, Summary)
STRING_FIELD(AddonCoreMetadata, Description)
STRING_FIELD(AddonCoreMetadata, CreatedByName)
STRING_FIELD(AddonCoreMetadata, CreatedByCompany)
STRING_FIELD(AddonCoreMetadata, CreatedByEmail)
FILE_FIELD(AddonCoreMetadata, ImageFile)
CLEAR_LIST(AddonCoreMetadata, IconFiles)

JNI(void, AddonCoreMetadata, addIconFile)(JNIEnv* env, jobject obj, jlong iconTag, jstring filepath) {
    put(self<AddonCoreMetadata>(env, obj)->fIconFiles, Icon{iconTag, str(env, filepath)});
}

JNI(void, AddonCoreMetadata, removeIconFile)(JNIEnv* env, jobject obj, jlong iconTag, jstring filepath) {
    erase(self<AddonCoreMetadata>(env, obj)->fIconFiles, Icon{iconTag, str(env, filepath)});
}

JNI(jobject, AddonCoreMetadata, getIconFiles)(JNIEnv* env, jobject obj) {
    return toList(env, self<AddonCoreMetadata>(env, obj)->fIconFiles, [env](const Icon& icon) {
        return create(env, "com/mathworks/metadata_core/IconData", "(JLjava/io/File;)V", icon.fTag,
                      file(env, icon.fFile));
    });
}

// CompatibilityMetadataImpl
LIFE_CYCLE(CompatibilityMetadata)
STRING_FIELD(CompatibilityMetadata, EarliestMatlabVersion)
STRING_FIELD(CompatibilityMetadata, LatestMatlabVersion)
BOOL_FIELD(CompatibilityMetadata, Support_1WindowsPlatform, fWindows)
BOOL_FIELD(CompatibilityMetadata, Support_1LinuxPlatform, fLinux)
BOOL_FIELD(CompatibilityMetadata, Support_1MacOSPlatform, fMacOS)
BOOL_FIELD(CompatibilityMetadata, Support_1MatlabOnline, fMatlabOnline)
CLEAR_LIST(CompatibilityMetadata, RequiredProducts)

JNI(void, CompatibilityMetadata, addRequiredProduct)(JNIEnv* env, jobject obj, jstring label, jstring version,
                                                      jstring identifier) {
    put(self<CompatibilityMetadata>(env, obj)->fRequiredProducts,
        Product{str(env, label), str(env, version), str(env, identifier)});
}

JNI(void, CompatibilityMetadata, removeRequiredProduct)(JNIEnv* env, jobject obj, jstring label, jstring version,
                                                         jstring identifier) {
    erase(self<CompatibilityMetadata>(env, obj)->fRequiredProducts,
          Product{str(env, label), str(env, version), str(env, identifier)});
}

JNI(jobject, CompatibilityMetadata, getRequiredProducts)(JNIEnv* env, jobject obj) {
    return toList(env, self<CompatibilityMetadata>(env, obj)->fRequiredProducts, [env](const Product& product) {
        return create(env, "com/mathworks/metadata_core/ProductRequirement",
                      "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V", jstr(env, product.fLabel),
                      jstr(env, product.fVersion), jstr(env, product.fIdentifier));
    });
}

// AddonDependencyMetadataImpl
LIFE_CYCLE(AddonDependencyMetadata)
CLEAR_LIST(AddonDependencyMetadata, Dependencies)

JNI(void, AddonDependencyMetadata, addDependency)(JNIEnv* env, jobject obj, jstring name, jstring identifier,
                                                   jstring earliestVersion, jstring latestVersion,
                                                   jstring downloadURL, jstring downloadChecksum,
                                                   jstring downloadVersion) {
    put(self<AddonDependencyMetadata>(env, obj)->fDependencies,
        Dependency{str(env, name), str(env, identifier), str(env, earliestVersion), str(env, latestVersion),
                   optionalStr(env, downloadURL), optionalStr(env, downloadChecksum),
                   optionalStr(env, downloadVersion)});
}

JNI(void, AddonDependencyMetadata, removeDependency)(JNIEnv* env, jobject obj, jstring identifier) {
    Dependency dependency;
    dependency.fIdentifier = str(env, identifier);
    erase(self<AddonDependencyMetadata>(env, obj)->fDependencies, dependency);
}

JNI(jobject, AddonDependencyMetadata, getDependencies)(JNIEnv* env, jobject obj) {
    return toList(env, self<AddonDependencyMetadata>(env, obj)->fDependencies, [env](const Dependency& dependency) {
        jobject result = create(env, "com/mathworks/metadata_core/AddonDependency",
                                "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)V",
                                jstr(env, dependency.fName), jstr(env, dependency.fIdentifier),
                                jstr(env, dependency.fEarliestVersion), jstr(env, dependency.fLatestVersion));
        setIfHeld(env, result, "setDownloadURL", dependency.fDownloadURL);
        setIfHeld(env, result, "setDownloadChecksum", dependency.fDownloadChecksum);
        setIfHeld(env, result, "setDownloadVersion", dependency.fDownloadVersion);
        return result;
    });
}

// DocumentationMetadataImpl
LIFE_CYCLE(DocumentationMetadata)
FILE_FIELD(DocumentationMetadata, InfoXMLPath)
FILE_FIELD(DocumentationMetadata, GettingStartedGuidePath)

// IncludedAppsMetadataImpl
LIFE_CYCLE(IncludedAppsMetadata)
CLEAR_LIST(IncludedAppsMetadata, IncludedApps)

JNI(void, IncludedAppsMetadata, addIncludedApp)(JNIEnv* env, jobject obj, jstring label, jstring identifier) {
    put(self<IncludedAppsMetadata>(env, obj)->fIncludedApps, App{str(env, label), str(env, identifier)});
}

JNI(void, IncludedAppsMetadata, removeIncludedApp)(JNIEnv* env, jobject obj, jstring label, jstring identifier) {
    erase(self<IncludedAppsMetadata>(env, obj)->fIncludedApps, App{str(env, label), str(env, identifier)});
}

JNI(jobject, IncludedAppsMetadata, getIncludedApps)(JNIEnv* env, jobject obj) {
    return toList(env, self<IncludedAppsMetadata>(env, obj)->fIncludedApps, [env](const App& app) {
        return create(env, "com/mathworks/metadata_core/IncludedApp", "(Ljava/lang/String;Ljava/lang/String;)V",
                      jstr(env, app.fLabel), jstr(env, app.fIdentifier));
    });
}

// PathMetadataImpl
LIFE_CYCLE(PathMetadata)

JNI(void, PathMetadata, addPath)(JNIEnv* env, jobject obj, jstring path) {
    put(self<PathMetadata>(env, obj)->fPaths, str(env, path));
}

JNI(void, PathMetadata, removePath)(JNIEnv* env, jobject obj, jstring path) {
    erase(self<PathMetadata>(env, obj)->fPaths, str(env, path));
}

JNI(jobject, PathMetadata, getPaths)(JNIEnv* env, jobject obj) {
    return toList(env, self<PathMetadata>(env, obj)->fPaths, [env](const std::string& path) { return file(env, path); });
}

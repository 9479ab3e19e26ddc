package com.zaldario.chumvideocall;

/**
 * The app's own Application for tests. Retrofit posts its callbacks to the main looper only on
 * "Dalvik", so its platform is picked under that name, once OkHttp has picked its JVM platform.
 * Backend's proxy selector is put in place before any client is made.
 */
public class TestApplication extends paisactivity {

    public TestApplication() {
        Backend.up();
        okhttp3.internal.platform.Platform.get();
        String vm = System.getProperty("java.vm.name");
        System.setProperty("java.vm.name", "Dalvik");
        try {
            new retrofit2.Retrofit.Builder();
        } finally {
            System.setProperty("java.vm.name", vm);
        }
    }
}

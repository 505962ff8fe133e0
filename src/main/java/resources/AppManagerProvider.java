package resources;

import android.app.Application;

/**
 * Holds the host application, set once when it starts, for code that has no context of its own.
 */
public final class AppManagerProvider {
    private static ApplicationManager applicationManager;

    private AppManagerProvider() {
    }

    /**
     * Calling again replaces the manager; reading it before the first call gives null.
     */
    public static void init(Application application) {
        applicationManager = new ApplicationManager(application);
    }

    public static ApplicationManager getApplicationManager() {
        return applicationManager;
    }

    public static final class ApplicationManager {
        private final Application application;

        /**
         * Package-private, so only init creates one.
         */
        ApplicationManager(Application application) {
            this.application = application;
        }

        public Application getApplication() {
            return application;
        }
    }
}

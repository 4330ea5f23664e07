package br.com.galviria.avantepot;

/**
 * Wrapper class for Android resource identifiers for the app.
 */
public final class R {

    private R() {}

    public static final class style {
        public static int LaunchTheme = 2131624098;
        public static int NormalTheme = 2131624099;

        private style() {}
    }

    public static final class mipmap {
        public static int icone = 2131492866;

        private mipmap() {}
    }

    public static final class drawable {
        public static int launch_background = 2131165280;

        private drawable() {}
    }
}

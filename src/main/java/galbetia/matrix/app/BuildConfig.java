package galbetia.matrix.app;

public final class BuildConfig {

    public static final String APPLICATION_ID = "galbetia.matrix.app";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "";
    public static final int VERSION_CODE = 210;
    public static final String VERSION_NAME = "2.1.0";
    public static final String MAJOR_DOMAIN = "demo_ac";
    public static final boolean DEBUG = false;
    public static final String PRIMARY_ACCOUNT = "00000000000";
    public static final String PRIMARY_PASSWORD = "YOUR_PASSWORD";
}

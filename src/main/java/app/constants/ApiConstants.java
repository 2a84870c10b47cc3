package app.constants;

/**
 * Server address that both API interfaces are built on. It is read from the system property
 * misabex.baseUrl and defaults to a server on this machine; it must end with "/".
 */
public final class ApiConstants {
    public static final String BASE_URL = System.getProperty("misabex.baseUrl", "http://127.0.0.1:8080/");

    private ApiConstants() {
    }
}

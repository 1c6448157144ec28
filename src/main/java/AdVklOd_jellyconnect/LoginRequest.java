/*
 * Login envelope; data exists from construction, so SessionManager.login can assign uid and token
 * directly.
 */
package AdVklOd_jellyconnect;

/** Request: log in (may go out before the session is logged in). */
public class LoginRequest extends WelvaTec.Envelope<LoginRequest.Data> {

    public static class Data {
        public String uid;

        public String token;
    }

    public LoginRequest() {
        data = new Data();
    }
}

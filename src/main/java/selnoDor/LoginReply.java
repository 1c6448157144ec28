/*
 * A reply envelope whose payload, User, holds the uid, the remote settings, an AppConfig, the
 * client's country and further string fields. AppConfig pairs a key with its packed payload in
 * zip.
 */
package selnoDor;

/** Reply: the login, with the user and the remote config. */
public class LoginReply extends WelvaTec.Envelope<LoginReply.User> {

    public static class User {
        public String uid;

        /** the user id */
        public String pUNMZjr_jellyconnect;

        public selnoDor.RemoteConfig.Settings RslROIX_jellyconnect;

        public String FvYCscD_jellyconnect;

        public AppConfig fdgxBWi_jellyconnect;

        /** the country of the client's address */
        public String ipCountry;
    }

    /** The app config: its key and its gzipped, Base64 payload. */
    public static class AppConfig {
        public String Gb8HoAy_jellyconnect;

        public String zip;
    }
}

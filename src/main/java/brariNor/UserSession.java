/*
 * Holds the current LoginReply.User in a singleton and mirrors its id and ip country into stored
 * strings. getUserId and getIpCountry can therefore still answer when no user has been set in this
 * process.
 */
package brariNor;

import DraneVo.AppContext;

import android.text.TextUtils;

import selnoDor.LoginReply;

public class UserSession {

    private static UserSession INSTANCE = new UserSession();
    private LoginReply.User userData;

    public static UserSession getInstance() {
        return INSTANCE;
    }

    /**
     * user must be non-null. The id is stored only while none is saved, so the first user's id
     * survives later calls; ipCountry is overwritten on every call.
     */
    public void setUserData(LoginReply.User user) {
        this.userData = user;

        String savedUserId = SolleDor.CommonUtils.getString(
                AppContext.getContext(),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                "");

        if(TextUtils.isEmpty(savedUserId)) {
            SolleDor.CommonUtils.putString(
                    AppContext.getContext(),
                    AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""),
                    user.pUNMZjr_jellyconnect);
        }
        SolleDor.CommonUtils.putString(AppContext.getContext(), com.appsflyer.Keys.IP_COUNTRY, user.ipCountry);
    }

    public LoginReply.User getUserData() {
        return userData;
    }

    public String getUid() {
        if (userData != null) {
            return getUserData().uid;
        }
        // "" stands for no user set yet.
        return "";
    }

    public String getUserId() {
        if (userData != null) {
            // An in-memory user wins; otherwise the stored id, which may belong to an earlier
            // user, is returned, or "" when none was saved.
            return userData.pUNMZjr_jellyconnect;
        }
        return SolleDor.CommonUtils.getString(
                AppContext.getContext(),
                AqvPMks_jellyconnect.AqvPMks_jellyconnect_2.brimeLor(new byte[]{}, ""), "");
    }

    /** The country of the device's ip, as kept under {@code Keys.IP_COUNTRY}; "" when none. */
    public String getIpCountry() {
        return SolleDor.CommonUtils.getString(AppContext.getContext(), com.appsflyer.Keys.IP_COUNTRY, "");
    }
}

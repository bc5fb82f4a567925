/*
 * Persists the logged-in user id together with the access and refresh tokens and their expiry
 * times in preferences under fixed keys. Expiry strings from the server are parsed as UTC wall
 * time and stored as epoch milliseconds. saveUserResult either writes all of these values or
 * clears all of them, and TokenType reads them back for signing and expiry checks.
 */
package galbetia.matrix.app;

import galbetia.matrix.model.User;
import galbetia.matrix.util.PreferencesUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.TimeZone;

public class AccountStorage {
    public static final String KEY_REFRESH_TOKEN = "galbetia_private_refresh_token";
    public static final String KEY_REFRESH_TOKEN_EXPIRE = "galbetia_private_fefresh_token_expire";
    public static final String KEY_TOKEN = "galbetia_private_token";
    public static final String KEY_TOKEN_EXPIRE = "galbetia_private_token_expire";
    public static final String KEY_USER_ID = "galbetia_private_userId";
    /**
     * Set to UTC in the static block, so "yyyy-MM-dd HH:mm:ss" strings are read as UTC and not in
     * the device's time zone.
     */
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    static {
        DATE_FORMAT.setTimeZone(UTC);
    }

    /**
     * Gson fills these extra fields by name from the login response, alongside the User fields.
     */
    public static class UserResult extends User {
        String refreshToken;
        String refreshTokenExpire;
        String token;
        String tokenExpire;
    }

    enum TokenType {
        Access (KEY_TOKEN, KEY_TOKEN_EXPIRE),
        Refresh (KEY_REFRESH_TOKEN, KEY_REFRESH_TOKEN_EXPIRE);
        /**
         * API version number passed to ServiceApi by AccountManager.
         */
        final static long API_VERSION = 1;
        private final String tokenKey;
        private final String expireKey;

        TokenType(final String tk, final String ek) {
            tokenKey = tk;
            expireKey = ek;
        }

        private void save(final String value, final long expire) {
            PreferencesUtils.putString(Matrix.appContext, tokenKey, value);
            PreferencesUtils.putLong(Matrix.appContext, expireKey, expire);
        }

        /**
         * get token string
         * @return stored token string
         */
        public String restore() {
            return PreferencesUtils.getString(Matrix.appContext, tokenKey);
        }

        /**
         * Stored expiry and current time are both epoch milliseconds, so setting the UTC zone does
         * not change the comparison. A token counts as expired 5 seconds early: with an expiry of
         * 100000 and a current time of 96000, 96000 + 5000 = 101000 is past it, so the method
         * returns true.
         */
        public boolean isExpire() {
            Calendar utc = Calendar.getInstance();
            utc.setTimeZone(UTC);
            return PreferencesUtils.getLong(Matrix.appContext, expireKey)
                    < utc.getTimeInMillis() + 5000;
        }

        public void clear() {
            PreferencesUtils.remove(Matrix.appContext, tokenKey);
            PreferencesUtils.remove(Matrix.appContext, expireKey);
        }
    }

    public static void saveUserResult(UserResult result) throws ParseException {
        if (result != null) {
            saveUserId(result.userId);
            // Both expiry strings must match DATE_FORMAT; otherwise parse throws a ParseException,
            // which AccountManager reports as an error.
            TokenType.Access.save(result.token, DATE_FORMAT.parse(result.tokenExpire).getTime());
            TokenType.Refresh.save(result.refreshToken, DATE_FORMAT.parse(result.refreshTokenExpire).getTime());
        } else {
            saveUserId(0);
            TokenType.Access.clear();
            TokenType.Refresh.clear();
        }
    }

    private static void saveUserId(long id) {
        // Zero or negative ids remove the key, which is how a null result logs the user out.
        if (id > 0) {
            PreferencesUtils.putLong(Matrix.appContext, KEY_USER_ID, id);
        } else {
            PreferencesUtils.remove(Matrix.appContext, KEY_USER_ID);
        }
    }

    /**
     * get the latest saved user id
     * @return user id
     */
    public static long restoreUserId() {
        return PreferencesUtils.getLong(Matrix.appContext, KEY_USER_ID);
    }
}

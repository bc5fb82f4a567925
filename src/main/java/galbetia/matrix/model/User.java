/*
 * Holds a user's nickname, phone, id and type; the type stays TYPE_UNDEFINED until it is assigned.
 */
package galbetia.matrix.model;

public class User {
    public static final int TYPE_OWNER = 0x01;
    public static final int TYPE_USER = 0x00;
    public static final int TYPE_UNDEFINED = -1;

    public String nickName;
    public String phone;
    public long userId;
    public int userType = TYPE_UNDEFINED;
}

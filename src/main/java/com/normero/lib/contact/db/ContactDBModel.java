/*
 * A plain contact record that mirrors one table row: eight String fields and an int sex. It can
 * travel between Android components through Java serialization or as a Parcelable. writeToParcel
 * and the Parcel constructor handle fields by position, so a new field must be added at the same
 * place in both.
 */
package com.normero.lib.contact.db;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * 联系人数据库模型实体(插入，普通方法)
 */
public class ContactDBModel implements Serializable,Parcelable{

    private String contactID;      //联系人的id

    private String initialLetter;      //首字母

    private String avatar;      //头像

    private String userName;    //联系人名字
    private String nickName;    //昵称
    private String phoneNum;    //联系人电话

    /**
     * Unlike the other fields this cannot be null; an unset value is 0.
     */
    private int sex;                //性别

    private String imID;            //im账号id

    private String email;           //邮件

    /**
     * Leaves every string field null and sex at 0.
     */
    public ContactDBModel() {
    }

    /**
     * Sets only the user name; callers such as getContactModelByCursor fill the rest through
     * setters.
     */
    public ContactDBModel(String userName){
        setUserName(userName);
    }

    public String getContactID() {
        return contactID;
    }

    public void setContactID(String contactID) {
        this.contactID = contactID;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getImID() {
        return imID;
    }

    public void setImID(String imID) {
        this.imID = imID;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getInitialLetter() {
        return initialLetter;
    }

    public void setInitialLetter(String initialLetter) {
        this.initialLetter = initialLetter;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPhoneNum() {
        return phoneNum;
    }

    public void setPhoneNum(String phoneNum) {
        this.phoneNum = phoneNum;
    }

    @Override
    public int describeContents() {
        // 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order is contactID, initialLetter, avatar, userName, nickName, phoneNum, sex,
        // imID, email, and reading depends on exactly this sequence.
        dest.writeString(this.contactID);
        dest.writeString(this.initialLetter);
        dest.writeString(this.avatar);
        dest.writeString(this.userName);
        dest.writeString(this.nickName);
        dest.writeString(this.phoneNum);
        dest.writeInt(this.sex);
        dest.writeString(this.imID);
        dest.writeString(this.email);
    }

    /**
     * Reads by position in the same order as writeToParcel. If the orders drift apart, values land
     * in the wrong fields without any error.
     */
    protected ContactDBModel(Parcel in) {
        this.contactID = in.readString();
        this.initialLetter = in.readString();
        this.avatar = in.readString();
        this.userName = in.readString();
        this.nickName = in.readString();
        this.phoneNum = in.readString();
        this.sex = in.readInt();
        this.imID = in.readString();
        this.email = in.readString();
    }

    /**
     * Android uses this to rebuild instances from a Parcel. newArray returns a typed array whose
     * entries start as null.
     */
    public static final Creator<ContactDBModel> CREATOR = new Creator<ContactDBModel>() {
        @Override
        public ContactDBModel createFromParcel(Parcel source) {
            return new ContactDBModel(source);
        }

        @Override
        public ContactDBModel[] newArray(int size) {
            return new ContactDBModel[size];
        }
    };
}

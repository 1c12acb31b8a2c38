/*
 * Holds one user's profile, contact, login and third-party account data as a Serializable value
 * object. Each public field can also be reached through a matching getter and setter. Both routes
 * read and write the same field, so a value assigned directly is what the getter returns, and the
 * reverse. No setter checks or converts its input, so nulls, empty strings and negative numbers
 * are stored as given. The object has no behaviour and shares no state beyond its own fields.
 */
package com.pelbeto.coolwear.bean;

import java.io.Serializable;

/**
 * <pre>用户信息</pre>
 */
public class UserInfo implements Serializable {
    /**
     * This field is a long, unlike the int fields below, so ids beyond the int range are kept
     * whole.
     */
    public long userId;
    public String headIcon;
    public String userName;
    public int birthYear;
    /**
     * Starts at 1 rather than the int default of 0, so a newly built object returns 1 from getSex
     * until setSex or a direct assignment changes it.
     */
    public int sex = 1;
    public String interestId;
    /**
     * Kept as a String rather than a number or date, so nothing parses it or checks its format
     * when it is set.
     */
    public String registerTime;
    public String nickName;
    public String phone;
    public String email;
    public String password;
    public String qqId;
    public String weixinId;
    public String weiboId;
    public int userType;
    public int userAge;
    /**
     * Height and weight are set to 0 on purpose. This equals the int default, so an object whose
     * height and weight were never set reports 0 for both.
     */
    public int height = 0;
    public int weight = 0;


    public String uniqueId;

    public String token;

    public int modifyFlag;

    /**
     * thirdType and thirdId are separate fields and nothing here keeps them consistent, so a
     * caller that sets one must also set the other.
     */
    public int thirdType;
    public String thirdId;

    public int getBirthYear() {
        return birthYear;
    }

    public String getEmail() {
        return email;
    }

    public String getHeadIcon() {
        return headIcon;
    }

    public int getHeight() {
        return height;
    }

    public String getInterestId() {
        return interestId;
    }

    public int getModifyFlag() {
        return modifyFlag;
    }

    public String getNickName() {
        return nickName;
    }

    public String getPassword() {
        return password;
    }

    public String getPhone() {
        return phone;
    }

    public String getQqId() {
        return qqId;
    }

    public String getRegisterTime() {
        return registerTime;
    }

    public int getSex() {
        return sex;
    }

    public String getThirdId() {
        return thirdId;
    }

    public int getThirdType() {
        return thirdType;
    }

    public String getToken() {
        return token;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public int getUserAge() {
        return userAge;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public int getUserType() {
        return userType;
    }

    public String getWeiboId() {
        return weiboId;
    }

    public int getWeight() {
        return weight;
    }

    public String getWeixinId() {
        return weixinId;
    }

    public void setBirthYear(int birthYear) {
        this.birthYear = birthYear;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setHeadIcon(String headIcon) {
        this.headIcon = headIcon;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setInterestId(String interestId) {
        this.interestId = interestId;
    }

    public void setModifyFlag(int modifyFlag) {
        this.modifyFlag = modifyFlag;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setQqId(String qqId) {
        this.qqId = qqId;
    }

    public void setRegisterTime(String registerTime) {
        this.registerTime = registerTime;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setThirdType(int thirdType) {
        this.thirdType = thirdType;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }

    public void setUserAge(int userAge) {
        this.userAge = userAge;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }

    public void setWeiboId(String weiboId) {
        this.weiboId = weiboId;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }

    public void setWeixinId(String weixinId) {
        this.weixinId = weixinId;
    }

}

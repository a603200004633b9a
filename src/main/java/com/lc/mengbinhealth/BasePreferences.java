/*
 * Wraps the app's key-value preference store named "mengbin" with typed save/read pairs for the
 * user session, location, theme colors, the selected store, distribution links and notification
 * switches. Most pairs share one string key between the inherited put and get calls, and each
 * reader supplies its own default for a missing key. readUUID creates and keeps a device
 * identifier on first use. putNearbyShopHistory and getNearbyHistory keep a bounded,
 * most-recent-first list flattened into one comma-separated string.
 */
package com.lc.mengbinhealth;

import android.util.Log;

import com.fenrilio.helper.app.AppApplication;
import com.fenrilio.helper.app.AppPreferences;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * Keys are case-sensitive literals in mixed styles ("IsAgreement", "isGuide", "TOKEN"). Renaming
 * one makes its reader fall back to the default for values already stored.
 */
public class BasePreferences extends AppPreferences {

    /**
     * Every value in this class is kept in the store named "mengbin", which is handed to
     * AppPreferences.
     */
    public BasePreferences(AppApplication appApplication) {
        super("mengbin");
    }

    public void saveIsAgreement(boolean isAgreement) {
        putBoolean("IsAgreement", isAgreement);
    }
    /**
     * Until saveIsAgreement runs, this reads false, so the agreement counts as not accepted.
     */
    public boolean readIsAgreement() {
        return getBoolean("IsAgreement", false);
    }
    public void saveSelectMemberCardId(String member_card_id) {
        putString("member_card_id", member_card_id);
    }
    public String readMemberCardId() {
        return getString("member_card_id", "");
    }
    public void saveMemberId(String member_id) {
        putString("member_id", member_id);
    }
    public String readMemberId() {
        return getString("member_id", "");
    }
    public void saveIsGuide(boolean isGuide) {
        putBoolean("isGuide", isGuide);
    }
    public boolean readIsGuide() {
        return getBoolean("isGuide", false);
    }
    public void saveAvatar(String avatar) {
        putString("avatar", avatar);
    }
    public String readAvatar() {
        return getString("avatar", "");
    }
    public void saveNickname(String username) {
        putString("nickname", username);
    }
    public String readNickname() {
        return getString("nickname", "");
    }
    public void saveUid(String uid) {
        putString("uid", uid);
    }
    public String readUid() {
        return getString("uid", "");
    }
    public void saveMessageWarn(boolean messagewarn) {
        putBoolean("messagewarn", messagewarn);
    }
    public boolean readMessageWarn() {
        return getBoolean("messagewarn", false);
    }
    public void saveSound(boolean sound) {
        putBoolean("Sound", sound);
    }
    /**
     * Sound and vibrate default to true, so both are on until turned off, while messagewarn starts
     * off.
     */
    public boolean readSound() {
        return getBoolean("Sound", true);
    }
    public void saveVibrate(boolean vibrate) {
        putBoolean("vibrate", vibrate);
    }
    public boolean readVibrate() {
        return getBoolean("vibrate", true);
    }
    public void saveLat(String lat) {
        putString("lat", lat);
    }
    /**
     * Coordinates are stored as strings. With nothing saved, both lat and lng read as "0" rather
     * than empty, so parsing them yields 0.0 instead of a number format error.
     */
    public String readLat() {
        return getString("lat", "0");
    }
    public void saveLng(String lng) {
        putString("lng", lng);
    }
    public String readLng() {
        return getString("lng", "0");
    }
    public void saveCity(String city) {
        putString("city", city);
    }
    public String readCity() {
        return getString("city", "");
    }
    public void saveProvince(String province) {
        putString("province", province);
    }
    public String readProvince() {
        return getString("province", "");
    }
    public void saveCountry(String country) {
        putString("country", country);
    }
    public String readCountry() {
        return getString("country", "");
    }
    public void saveStreet(String street) {
        putString("street", street);
    }
    public String readStreet() {
        return getString("street", "");
    }
    public void saveAddress(String address) {
        putString("address", address);
    }
    public String readAddress() {
        return getString("address", "");
    }
    public void saveToken(String token) {
        putString("TOKEN", token);
    }
    /**
     * Returns an empty string when no token has been saved.
     */
    public String getToken() {
        return getString("TOKEN", "");
    }

    public void saveMainTextColor(String color) {
        putString("COLOR", color);
    }
    public String getMainTextColorString() {
        return getString("COLOR", "");
    }
    public void saveJianbianColor(String color) {
        putString("jianbian", color);
    }
    public String getJianbianColorString() {
        return getString("jianbian", "");
    }
    public void saveImageColor(String color) {
        putString("IMAGECOLOR", color);
    }
    public String getImageColor() {
        return getString("IMAGECOLOR", "");
    }

    public void savePhone(String phone) {
        putString("PHONE", phone);
    }
    public String getPhone() {
        return getString("PHONE", "");
    }

    public String readUUID() {
        String string = getString("UUID", "");
        // An empty stored value counts as missing. A new random UUID is then generated and written
        // back, so later calls return that same string.
        if(string.equals("")){
            string = UUID.randomUUID().toString();
            putString("UUID",string);
        }
        return string;
    }
    public void saveNearCity(String city_name) {
        putString("nearcity", city_name);
    }
    public String getNearCity() {
        return getString("nearcity", "");
    }
    public void saveParamter(String value) {
        putString("PARAMTER", value);
    }
    public String getParamter() {
        return getString("PARAMTER", "");
    }
    public void saveSecondColor(String hex) {
        putString("DEPUTY_HEX", hex);
    }
    public String getSecondColor() {
        return getString("DEPUTY_HEX", "");
    }
    /**
     * The color is kept as three separate ints, each reading 0 when unsaved.
     */
    public void saveRed(int value) {
        putInt("RED", value);
    }
    public int getRed() {
        return getInt("RED", 0);
    }
    public void saveGreen(int value) {
        putInt("GREEN", value);
    }
    public int getGreen() {
        return getInt("GREEN", 0);
    }
    public void saveBlue(int value) {
        putInt("BLUE", value);
    }
    public int getBlue() {
        return getInt("BLUE", 0);
    }
    /**
     * saveRecommendId and saveDistributionId both write DISTRIBUTION_ID, so getDistributionId
     * returns whichever was saved last.
     */
    public void saveRecommendId(String id){putString("DISTRIBUTION_ID", id);}
    public String getDistributionId() {return getString("DISTRIBUTION_ID", "");}
    public void saveDistributionId(String id){putString("DISTRIBUTION_ID", id);}
    public void saveSuperiorId(String id){putString("SUPERIOR_ID", id);}
    public String getSuperiorId() {return getString("SUPERIOR_ID", "");}
    public void saveIsDistribution(boolean isDistribution){putBoolean("IS_MY_DISTRIBUTION",isDistribution);}
    public boolean getIsDistribution(){return getBoolean("IS_MY_DISTRIBUTION",false);}
    public void saveIsBindDistribution(boolean isDistribution){putBoolean("IS_BIND_DISTRIBUTION",isDistribution);}
    public boolean getIsBindDistribution(){return getBoolean("IS_BIND_DISTRIBUTION",false);}
    public void saveDistrict(String district) {
        putString("DISTRICT", district);
    }
    public String readDistrict() {
        return getString("DISTRICT", "");
    }

    public void saveInState(String in_state) {
        putString("in_state", in_state);
    }
    public String readInState() {
        return getString("in_state", "");
    }


    public void saveContact(String contact) {
        putString("contact", contact);
    }
    public String readContact() {
        return getString("contact", "");
    }

    /**
     * Both the read and the write of the city id log the value under the tag "i".
     */
    public String readCityId() {
        Log.i("i", "readCityId: "+getString("current_city_id", ""));
        return getString("current_city_id", "");
    }
    public void saveCityId(String city_id) {
        Log.i("i", "saveCityId: "+city_id);
        putString("current_city_id", city_id);
    }

    /**
     * Null or blank input is ignored. Otherwise the trimmed entry is moved to the front of the
     * pool from getHistory and the list is written back as one string. Example with MaxSize 2:
     * pool [a, b] plus "c" becomes [c, a, b], then the last entry is dropped, leaving [c, a].
     */
    public void putNearbyShopHistory(String history, int MaxSize) {
        if (history != null) {
            history = history.trim();
            if (!history.equals("")) {
                List<String> pool = getHistory();
                // A repeated entry is removed first, so it moves to the front instead of appearing
                // twice.
                if (pool.contains(history)) {
                    pool.remove(history);
                }
                pool.add(0, history);
                // Only one entry is dropped per call, so a pool already longer than MaxSize stays
                // above it.
                if (pool.size() > MaxSize) {
                    pool.remove(pool.size() - 1);
                }
                StringBuilder sb = new StringBuilder();
                // List.toString gives "[c, a]", and stripping spaces and brackets leaves "c,a".
                // Spaces inside an entry are stripped too, and an entry containing a comma comes
                // back as several entries.
                sb.append(pool.toString().replace(" ", "").replace("[", "").replace("]", ""));

                putString("nearby_history", sb.toString());
            }
        }
    }

    /**
     * Splits the stored string on commas and returns the pieces in stored order. An empty value
     * gives an empty list, and any exception is swallowed, returning what was collected.
     */
    public List<String> getNearbyHistory() {
        List<String> history = new ArrayList<>();
        try {
            String data = getString("nearby_history", "");
            if (!data.equals("")) {
                String[] historys = data.split(",");
                history.addAll(Arrays.asList(historys));
            }
        } catch (Exception e) {
        }
        return history;
    }

    public void clearNearbyHistory() {
        putStringSet("nearby_history", (Set) null);
    }

    public void save2020(boolean b) {
        putBoolean("save2020", b);
    }

    public boolean get2020() {
        return getBoolean("save2020", false);
    }

    public void saveStoreId(int storeId) {
        putInt("saveStoreId", storeId);
    }

    /**
     * Store id and type both return -1 when nothing has been saved.
     */
    public int getStoreId() {
        return getInt("saveStoreId", -1);
    }

    public void saveStoreName(String storeName) {
        putString("saveStoreName",storeName);
    }

    public String getStoreName() {
        return getString("saveStoreName", "");
    }

    public void saveStoreImage(String storeImage) {
        putString("saveStoreImage", storeImage);
    }

    public String getStoreImage() {
        return getString("saveStoreImage", "");
    }

    public void saveType(int b) {
        putInt("saveType", b);
    }

    public int getType() {
        return getInt("saveType", -1);
    }

    public void saveVoiceSwitch(boolean b) {
        putBoolean("saveVoiceSwitch", b);
    }

    /**
     * The voice switch defaults to on.
     */
    public boolean getVoiceSwitch() {
        return getBoolean("saveVoiceSwitch", true);
    }

    public void saveJPushInit(boolean b) {
        putBoolean("saveJPushInit", b);
    }

    /**
     * Both JPush flags read false until they are saved.
     */
    public boolean getJPushInit() {
        return getBoolean("saveJPushInit", false);
    }

    public void saveJPushDelete(boolean b) {
        putBoolean("saveJPushDelete", b);
    }

    public boolean getJPushDelete() {
        return getBoolean("saveJPushDelete", false);
    }


}

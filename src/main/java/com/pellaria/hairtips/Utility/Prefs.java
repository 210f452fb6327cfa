/*
 * Wraps one private SharedPreferences file named "appdata" in pairs of setters and getters. Int
 * values and most string values are stored under a key the caller chooses, while user mail, ads1,
 * ads2 and adstest use fixed keys. Every setter opens an editor, writes one entry and commits
 * synchronously, so a getter called right after sees the new value. Getters never fail on a
 * missing key; each falls back to its own default.
 */
package com.pellaria.hairtips.Utility;

import android.content.Context;
import android.content.SharedPreferences;

public class Prefs {
	/**
	 * Set once in the constructor, so every instance built from any Context reads and writes the
	 * same "appdata" file.
	 */
	SharedPreferences prefs;

	public Prefs(Context context) {
		prefs = context.getSharedPreferences("appdata",
				Context.MODE_PRIVATE);

	}

	/**
	 * The caller's category name is itself the key, so pages and credits share one key space:
	 * addCredit("x", 5) followed by getPage("x") returns 5.
	 */
	public void addPage(int start, String catName) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(catName, start);
		editor.commit();
	}

	public int getPage(String catName) {
		return prefs.getInt(catName, 0);
	}

	public void addCredit(String credit, int nCredit) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putInt(credit, nCredit);
		editor.commit();
	}

	public int getCredit(String credit) {
		return prefs.getInt(credit, 0);
	}

	public void addUserMail(String mail) {
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("usermail", mail);
		editor.commit();
	}

	public String getUserMail() {
		// Returns "nomail" until addUserMail has been called.
		return prefs.getString("usermail", "nomail");
	}

	/**
	 * addStart, addDay, addFirst and addCopy store strings the same way and differ only in their
	 * getters' defaults ("0", "0", "first", "a"). Reading a key written by addPage through one of
	 * these getters makes getString throw ClassCastException.
	 */
	public void addStart(String start,String s){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(start, s);
		editor.commit();
	}

	public String getStart(String start){
		return prefs.getString(start, "0");
	}

	public void addDay(String day,String thirt){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(day, thirt);
		editor.commit();
	}

	public String getDay(String day){
		return prefs.getString(day, "0");
	}

	public void addFirst(String first,String s){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(first, s);
		editor.commit();
	}

	public String getFirst(String first){
		return prefs.getString(first, "first");
	}

	public void addCopy(String first,String s){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString(first, s);
		editor.commit();
	}

	public String getCopy(String first){
		return prefs.getString(first, "a");
	}

	public void setAds1(){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("ads1", "EVwgAb9jztTrCdB7BBKHgroYtI50FqOpga5hV/xynBKlwDm4pR5aMkcI9Cly2o/9");
		editor.commit();
	}

	/**
	 * The default equals the value setAds1 writes, so the result is the same whether or not
	 * setAds1 ran, as long as nothing else wrote "ads1"; the ads2 and adstest pairs work the same
	 * way.
	 */
	public String getAds1(){
		return prefs.getString("ads1", "EVwgAb9jztTrCdB7BBKHgroYtI50FqOpga5hV/xynBKlwDm4pR5aMkcI9Cly2o/9");
	}

	public void setAds2(){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("ads2", "EVwgAb9jztTrCdB7BBKHgmKHXojmfOWlcyGME5Ewc0LPi6jT12hvUG1tavND3EAz");
		editor.commit();
	}

	public String getAds2(){
		return prefs.getString("ads2", "EVwgAb9jztTrCdB7BBKHgmKHXojmfOWlcyGME5Ewc0LPi6jT12hvUG1tavND3EAz");
	}
	public void setAdsTest(){
		SharedPreferences.Editor editor = prefs.edit();
		editor.putString("adstest", "OnPLw2CEaQikMpmc2Z84z7nHpFnNreDUAkRvlGYuIcU3o66LVDsaxSPAm4HLRJrC");
		editor.commit();
	}

	public String getAdsTest(){
		return prefs.getString("adstest", "OnPLw2CEaQikMpmc2Z84z7nHpFnNreDUAkRvlGYuIcU3o66LVDsaxSPAm4HLRJrC");
	}

}

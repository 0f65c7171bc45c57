/*
 * Plain data holder for one exercise row, read from the local ubung table by Dbconnectionslocale
 * and turned into a Frage by Notiact. The Firebase annotations let the same shape map to a
 * database node, with unknown keys ignored on read.
 */
package com.bralabex.app2017.Quizapp;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

@IgnoreExtraProperties
public class Question implements Parcelable {
    public String Antworten;
    public String Fragetyp;
    public String Frage;
    public String Losung;
    public String Ubname;
    /**
     * Local SQLite primary key; toMap leaves it out.
     */
    public int id;
    public int starCount = 0;
    public Map<String, Boolean> stars = new HashMap<>();

    public Question() {
    }

    public Question(String Antworten, String Fragetyp, String Frage, String Losung, String Ubname) {
        this.Antworten = Antworten;
        this.Fragetyp = Fragetyp;
        this.Frage = Frage;
        this.Losung = Losung;
        this.Ubname = Ubname;
    }

    @Exclude
    public Map<String, Object> toMap() {
        HashMap<String, Object> result = new HashMap<>();
        result.put("Antworten", Antworten);
        result.put("Fragetyp", Fragetyp);
        result.put("Losung", Losung);
        result.put("Frage", Frage);
        result.put("Ubname", Ubname);
        result.put("starCount", starCount);
        result.put("stars", stars);

        return result;
    }

    public void setFrage(String Frage) {
        this.Frage = Frage;
    }
    public void setAntworten(String Antworten) {
        this.Antworten = Antworten;
    }
    public void setFragetyp(String Fragetyp) {
        this.Fragetyp = Fragetyp;
    }
    public void setLosung(String Losung) {
        this.Losung = Losung;
    }
    public void setid(int id) {
        this.id = id;
    }
    public void setUbname(String Ubname) {
        this.Ubname = Ubname;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}

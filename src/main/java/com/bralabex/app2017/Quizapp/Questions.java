/*
 * Firebase-mapped form of a question stored under the Question node, with the same text fields as
 * Question but no local id. Notiact reads it with getValue and copies its fields into a local row.
 */
package com.bralabex.app2017.Quizapp;

import com.google.firebase.database.Exclude;
import com.google.firebase.database.IgnoreExtraProperties;

import java.util.HashMap;
import java.util.Map;

@IgnoreExtraProperties
public class Questions {
    public String Antworten;
    public String Fragetyp;
   public String Frage;
    public String Losung;
    public String Ubname;
    public int starCount = 0;
    public Map<String, Boolean> stars = new HashMap<>();

    /**
     * Firebase needs this no-argument constructor to build instances in getValue.
     */
    public Questions() {
    }

    public Questions(String Antworten, String Fragetyp, String Frage, String Losung, String Ubname) {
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
}

/*
 * Collects a quiz result in three parallel arrays, sized at construction, holding each question,
 * the user's answer and the correct answer. They are filled in call order through idx. Text-field
 * answers are joined into one string, and the score and unanswered count are set separately.
 */
package com.bralabex.app2017.Quizapp;

import java.io.Serializable;

public class user implements Serializable {
   public int answeredquestion;
    public int Note=0,notanwered=0,note=0;
    private int idx=0;
    public String[] userQuestionarray;
    public String[] useranswerarray;
    public String[] trueanswerarray;

    public user(int numbrofQuestiontobeanswered){
                this.userQuestionarray=new String[numbrofQuestiontobeanswered];
                this.trueanswerarray=new String[numbrofQuestiontobeanswered];
                this.useranswerarray=new String[numbrofQuestiontobeanswered];
    }
    public void setnote(int note){
        this.note=note;
    }
    public void setNotanswered(int notanwered){
        this.notanwered=notanwered;
    }
    //für Fragen mit Textfeld
    public void setuseranswer(String userquestion, String[] useranswer, String trueanswer){
        userQuestionarray[idx]=userquestion;
        useranswerarray[idx]=arraytoString(useranswer);
        trueanswerarray[idx]=trueanswer;
        idx++;
    }
    //für Fragen zum ankreuzen
    public void setuseranswer(String userquestion, String useranswer, String trueanswer){
        userQuestionarray[idx]=userquestion;
        useranswerarray[idx]=useranswer;
        trueanswerarray[idx]=trueanswer;
        idx++;
    }
    /**
     * Prefixes every element with a space, so ["Der","apfel"] becomes " Der apfel" with a leading
     * space, and an empty array gives "".
     */
    private String arraytoString(String[] array){
        String res="";
        for(int i=0;i<array.length;i++){
            res=res+" "+array[i]; //Zbsp:Der apfel ist grün=["Der","apfel","ist","grün"]=res=..
        }
        return res;

    }
    public int getnote(){
     return this.note;
    }
    public int getNotanwered(){
        return this.notanwered;
    }
}

/*
 * Holds one exercise as parallel arrays and scores a user's answers against them: question texts,
 * answer options per question, solution indexes and question types. With typ "notif" the arrays
 * are parsed from a single Question row whose fields pack their items separated by "--". Otherwise
 * they are loaded through Fragenbase for the given topic. Index i in every array refers to the
 * same question, and the object is Serializable so it can travel in an Intent extra.
 */
package com.bralabex.app2017.Quizapp;

import android.content.Context;

import java.io.Serializable;

public class Frage implements Serializable {
    public String[]  Fragen;
    public String[][] Antworten ;
    public int[] Questionstyp;
    public int[] solution;
    public int Note=0;
    public int notanswered=0;
    public Context context;
    public Fragenbase fragenbs;
    public Frage(String fragenthema,Context cx,String typ,Question ques){
         if (typ.equals("notif")) {
             // For example, Frage "Q1--Q2" gives two questions, and Losung "1--0" gives solutions
             // {1, 0}.
             Fragen = ques.Frage.split("--");
             solution=splitandconverttoint(ques.Losung);
             Questionstyp=splitandconverttoint(ques.Fragetyp);
             Antworten=Antwortenadapter(ques.Antworten);

         }
        else{

             context=cx;
             fragenbs=new Fragenbase(fragenthema,context);
             Antworten=fragenbs.getantworten() ;
             Fragen=fragenbs.getfragen();
             solution=fragenbs.getsolution();
             Questionstyp=fragenbs.getQuestionstype();


        }

    }

    /**
     * Example: "2--0--1" becomes {2, 0, 1}; a part that is not an integer makes parseInt throw
     * NumberFormatException.
     */
    public int[] splitandconverttoint(String str) {
        String[] strr = str.split("--");
        int[] newinttab = new int[strr.length];
        for (int i = 0; i < strr.length; i++) {
            newinttab[i] = Integer.parseInt(strr[i]);
        }
        return newinttab;
    }

    public String[][] Antwortenadapter(String str){
        // split takes a regular expression, so each dot here matches any single character; every
        // resulting group is then split on "--" into one question's options.
        String[] Antworten=str.split("._.");

        String[][] Antwortenadpted=new String[Antworten.length][];
        for (int i=0;i<Antworten.length;i++){
            Antwortenadpted[i]=Antworten[i].split("--");
        }
        return Antwortenadpted;
    }
    public int getnumberofanswer(){
        return Antworten.length;
    }
    public int getnumberofanswerfromQuestion(int Questionnumber){
        return Antworten[Questionnumber].length;
    }

    /**
     * Adds to the Note and notanswered fields, so repeated calls keep accumulating. Example:
     * answers {1, -1, 0} against solution {1, 2, 2} add 1 to Note and 1 to notanswered, and the
     * call returns 1. useranswer must not be longer than solution.
     */
    public int checkanswer(int[] useranswer){
        for (int i=0;i<useranswer.length;i++) {

            if (useranswer[i]==solution[i]) {Note=Note+1;}
            else if(useranswer[i]==-1){notanswered++;}
        }
        return Note;
    }
    /**
     * The local Note hides the field, so each call starts from zero; entry i must equal option i
     * of the question exactly, case included.
     */
    public int checktexfeldanswer(String[] useranswer,int Questionnumber){
        int Note=0;
        for (int i=0;i<useranswer.length;i++) {

            if (useranswer[i].equals(Antworten[Questionnumber][i])) {Note=Note+1;}

        }
        return Note;
    }
    public boolean isQuestionwithTextfeld(int Questionnumber){

        // Type 0 marks a text-field question; gettrueanswer treats type 1 as a single choice.
        return Questionstyp[Questionnumber]==0;
    }
    public String getfrage(int i){
        return Fragen[i];
    }

    /**
     * Text-field questions score one point per option and all others score one point. Example:
     * types {0, 1} with 3 and 4 options give 3 + 1 = 4.
     */
    public int getTotalePoint(){
        int numberofanswer=0;
        for (int i=0;i<Fragen.length;i++) {
            if(Questionstyp[i]==0){
            numberofanswer=numberofanswer+Antworten[i].length;
            }
            else{
            numberofanswer=numberofanswer+1;
            }

        }
        return numberofanswer;
    }
    public int getnumberofquestion(){
        return Fragen.length;
    }

    public String getspecificanswer(int Questionnumber,int useranswer){
        // -1 means unanswered and is shown as a single space.
        if(useranswer==-1) {return " ";}
        else{
        return Antworten[Questionnumber][useranswer];}

    }
    public String[] getantwort(int i ){
        return Antworten[i];}

    public String gettrueanswer(int Questionnumber){

        // Type 1 returns the option at the solution index; any other type returns all options
        // labelled by arraytoString.
        return Questionstyp[Questionnumber]==1? Antworten[Questionnumber][solution[Questionnumber]]: arraytoString(Antworten[Questionnumber]);
    }

    // Lists the answers labelled a, b, c, ...
    private String arraytoString( String[] array){
        String res="";
        // 97 is the char code of 'a', so entries are labelled a, b, c; ["x", "y"] gives " a : x b
        // : y".
        int charr=97;
        for(int i=0;i<array.length;i++){
            res=res+ " "+Character.toString((char) (charr+i))+" : "+array[i];
        }
        return res;
    }

}

/*
 * Loads one topic's exercise data from a TestAdapter database into maps keyed by the topic name:
 * question texts, per-question answer lists, solution numbers and question types. The constructor
 * fills all four maps at once through init, and the getters return the entry for fragenthema. Each
 * column is read in its own pass, with a fresh TestAdapter opened and closed every time.
 */
package com.bralabex.app2017.Quizapp;

import android.content.Context;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Fragenbase {
    public String fragenthema;
    /**
     * Each map only ever receives the single key fragenthema, put in init.
     */
    public Map<String, String[]> Fragenmap=new HashMap();
    public Map<String, String[][]> Antwortenmap=new HashMap<>();
    public Map<String, int[]> Solution=new HashMap();
    public Map<String, int[]> Questiontype=new HashMap();
    public Context context;


    public Fragenbase(String fragenthema,Context context){

        this.fragenthema=fragenthema;
        this.context=context;
        init();
    }


    private void init(){

        Fragenmap.put(fragenthema,getarrayfromdatabase("Frage"));
        Antwortenmap.put(fragenthema,answeradapter("Antworten"));
        // The column name here is spelled with ö, unlike the Losung column in Dbconnectionslocale.
        Solution.put(fragenthema,getIntarrayfromdatabase("Lösung"));
        Questiontype.put(fragenthema,getIntarrayfromdatabase("Fragetyp"));

}
    public String[] getarrayfromdatabase(String nameofarray){

        // createDatabase and open are called before getTestData, and the adapter is closed after
        // the cursor.
        TestAdapter mDbHelper = new TestAdapter(context, fragenthema);
        mDbHelper.createDatabase();
        mDbHelper.open();
        Cursor cursor= mDbHelper.getTestData();
        cursor.moveToFirst();
        ArrayList<String> names = new ArrayList();
        while (!cursor.isAfterLast() ) {
            // Values come in cursor order, so the four arrays line up row by row only while
            // getTestData returns rows in the same order on each pass.
            names.add(cursor.getString(cursor.getColumnIndex(nameofarray)));
            cursor.moveToNext();
        }

        cursor.close();
        mDbHelper.close();
        return names.toArray(new String[names.size()]);
    }

    public int[] getIntarrayfromdatabase(String nameofarray){

        TestAdapter mDbHelper = new TestAdapter(context, fragenthema);
        mDbHelper.createDatabase();
        mDbHelper.open();
        Cursor cursor= mDbHelper.getTestData();
        cursor.moveToFirst();
        ArrayList<Integer> names = new ArrayList();
        while (!cursor.isAfterLast() ) {
            // Same pass as getarrayfromdatabase, but the column is read with getInt.
            names.add(cursor.getInt(cursor.getColumnIndex(nameofarray)));
            cursor.moveToNext();
        }


        cursor.close();
        mDbHelper.close();
        return convertIntegers(names);
    }

    /**
     * Unboxes in list order, with the list size fixing the array length. Example: [2, 0, 1]
     * becomes {2, 0, 1}.
     */
    public static int[] convertIntegers(List<Integer> integers)
    {
        int[] ret = new int[integers.size()];
        Iterator<Integer> iterator = integers.iterator();
        for (int i = 0; i < ret.length; i++)
        {
            ret[i] = iterator.next();
        }
        return ret;
    }
    public String[][] answeradapter(String nameofarray){
        String[] Answers=getarrayfromdatabase(nameofarray);
        String[][] Answersadapted=new String[Answers.length][];
        for(int i=0;i<Answers.length;i++){
            // One stored cell "a--b\n" becomes {"a", "b"} after the split and the newline removal.
            Answersadapted[i]=cleararrayString(Answers[i].split("--"));
        }
        return Answersadapted ;
    }

    public String[] cleararrayString(String[] array){
        String[] newarray=new String[array.length];
        for (int i=0;i<array.length;i++){
            // Removes both \r\n and bare \n line breaks, which would otherwise stay inside options
            // taken from multi-line cells.
            newarray[i]=array[i].replaceAll("(\r\n|\n)", "");
        }
        return newarray;
    }


    public int[] getsolution(){
        return Solution.get(fragenthema);
    }
    public int[] getQuestionstype(){
        return Questiontype.get(fragenthema);
    }
    public String[] getfragen(){
        return Fragenmap.get(fragenthema);
    }

    public String[][] getantworten(){
        return Antwortenmap.get(fragenthema);



    }
}

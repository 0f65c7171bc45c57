/*
 * Keeps quiz exercises in a local SQLite file, Deutscha.db, with one table ubung whose rows hold a
 * question text, answers, solution, question type and exercise name. Rows are added one at a time
 * with InsertRow. They are read back as Question objects, singly by id or all at once, or as the
 * list of one column's values. Each reading method opens the database itself, so callers only
 * construct the helper with a Context and then call methods.
 */
package com.bralabex.app2017.Quizapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class Dbconnectionslocale extends SQLiteOpenHelper {
    /**
     * Raising this number makes SQLiteOpenHelper call onUpgrade on databases created with an older
     * value.
     */
    public final static int Version = 1;
    public final static String Dbname = "Deutscha.db";
    /**
     * Does not choose the database file, which is always Dbname; getallrecord uses this value as
     * the table name in its query.
     */
    public String dataname;

    public Dbconnectionslocale(Context context, String name) {
        super(context, Dbname, null, Version);
        this.dataname = name;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Column order here fixes positions 0 to 5 that getAllquestions reads from SELECT *, so
        // inserting a column in the middle would shift those indexes.
        String Creattablestring = "CREATE TABLE ubung(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Frage TEXT," +
                "Antworten TEXT," +
                "Losung TEXT," +
                "Fragetyp TEXT," +
                "Ubname Text)";

        db.execSQL(Creattablestring);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {

        // Dropping the table discards every stored exercise before onCreate rebuilds it empty.
        db.execSQL("DROP TABLE IF EXISTS ubung");
        onCreate(db);
    }

    /*
 The Following method allow us to insert a row to our table and take in parametre String that will be set to item Column
  */


    public void InsertRow(String Frage, String Antworten, String Losung, String Fragetyp, String Ubname) {
        // Each call opens its own writable connection and closes it once the insert is done.
        SQLiteDatabase db = this.getWritableDatabase();
        ContentValues contentValues = new ContentValues();
        contentValues.put("Frage", Frage);
        contentValues.put("Antworten", Antworten);
        contentValues.put("Losung", Losung);
        contentValues.put("Fragetyp", Fragetyp);
        contentValues.put("Ubname", Ubname);
        db.insert("ubung", null, contentValues);
        db.close();

    }

    // Getting all values of the given column
    public ArrayList getallrecord(String Namerow) {
        ArrayList<String> array_List = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();
        // Reads every row and keeps only the Namerow column, in cursor order; an empty table gives
        // an empty list.
        Cursor res = db.rawQuery("select * from " + dataname, null);
        res.moveToFirst();
        while (!res.isAfterLast()) {
            array_List.add(res.getString(res.getColumnIndex(Namerow)));
            res.moveToNext();
        }
        res.close();
        return array_List;
    }

    private static final String[] COLUMNS = {"id", "Frage", "Antworten", "Losung", "Fragetyp","Ubname"};

    /**
     * Precondition: a row with this id exists, because the fields are read straight from the first
     * cursor row.
     */
    public Question getquestion(int id) {
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor =
                db.query("ubung", // a. table
                        COLUMNS, // b. column names
                        " id = ?", // c. selections
                        new String[]{String.valueOf(id)}, // d. selections args
                        null, // e. group by
                        null, // f. having
                        null, // g. order by
                        null); // h. limit

        if (cursor != null)
            cursor.moveToFirst();

        Question question = new Question();
        // Indexes follow COLUMNS: 0 id, 1 Frage, 2 Antworten, 3 Losung, 4 Fragetyp, 5 Ubname.
        question.setid(Integer.parseInt(cursor.getString(0)));
        question.setFrage(cursor.getString(1));
        question.setAntworten(cursor.getString(2));
        question.setLosung(cursor.getString(3));
        question.setFragetyp(cursor.getString(4));
        question.setUbname(cursor.getString(5));
        cursor.close();

        return question;
    }


    /**
     * Returns one Question per row; an empty table gives an empty list because moveToFirst returns
     * false.
     */
    public List<Question> getAllquestions() {
        List<Question> question = new LinkedList<>();

        String query = "SELECT  * FROM ubung";

        SQLiteDatabase db = this.getWritableDatabase();
        Cursor cursor = db.rawQuery(query, null);

        Question Q = null;
        if (cursor.moveToFirst()) {
            do  {
                 Q = new Question();
                // SELECT * yields columns in onCreate order, so positions 0 to 5 map to the same
                // fields as in getquestion.
                Q.setid(Integer.parseInt(cursor.getString(0)));
                 Q.setFrage(cursor.getString(1));
                Q.setAntworten(cursor.getString(2));
                Q.setLosung(cursor.getString(3));
                Q.setFragetyp(cursor.getString(4));
                Q.setUbname(cursor.getString(5));


                question.add(Q);

            } while (cursor.moveToNext());
        }
        cursor.close();
        return question;
    }


}

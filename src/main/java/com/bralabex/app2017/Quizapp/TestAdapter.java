package com.bralabex.app2017.Quizapp;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * The theme question database Dbname, holding the single table Fragen. It is filled from the asset
 * fragen.tsv on first use; getTestData reads the questions of the exercise fragenthema.
 */
public class TestAdapter extends SQLiteOpenHelper {
    public final static int Version = 1;
    public final static String Dbname = "Fragen.db";
    public String fragenthema;
    private Context context;
    private SQLiteDatabase mDb;

    public TestAdapter(Context context, String fragenthema) {
        super(context, Dbname, null, Version);
        this.context = context;
        this.fragenthema = fragenthema;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE Fragen(" +
                "id INTEGER PRIMARY KEY AUTOINCREMENT," +
                "Ubung TEXT," +
                "Frage TEXT," +
                "Antworten TEXT," +
                "Lösung INTEGER," +
                "Fragetyp INTEGER)");
        // The first line of fragen.tsv names the columns; each further line is one question.
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(
                context.getAssets().open("fragen.tsv"), StandardCharsets.UTF_8))) {
            String[] columns = reader.readLine().split("\t");
            String line;
            while ((line = reader.readLine()) != null) {
                String[] values = line.split("\t");
                ContentValues contentValues = new ContentValues();
                for (int i = 0; i < columns.length; i++) {
                    contentValues.put(columns[i], values[i]);
                }
                db.insert("Fragen", null, contentValues);
            }
        } catch (IOException e) {
            throw new IllegalStateException("fragen.tsv", e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int i, int i1) {
        db.execSQL("DROP TABLE IF EXISTS Fragen");
        onCreate(db);
    }

    /**
     * Creates and fills the database on first use; later calls find it there.
     */
    public void createDatabase() {
        getWritableDatabase();
    }

    public void open() {
        mDb = getReadableDatabase();
    }

    /**
     * All questions of fragenthema in the order of fragen.tsv, so that Fragenbase's passes line up.
     */
    public Cursor getTestData() {
        return mDb.rawQuery("SELECT Frage, Antworten, Lösung, Fragetyp FROM Fragen WHERE Ubung = ? ORDER BY id",
                new String[]{fragenthema});
    }
}

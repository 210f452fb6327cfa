/*
 * Gives read access to a prebuilt SQLite database that ships as an app asset and is copied into
 * the app's databases directory when first opened. openDataBase does the copy if needed, and the
 * two list queries read categories, data and dataparts rows through the readable database. The
 * static ctx set by the constructor is shared by the copy and path code, so an instance must exist
 * before those run.
 */
package com.pellaria.hairtips.handler;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.pellaria.hairtips.model.Category;
import com.pellaria.hairtips.model.CategoryDetails;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class SqlLiteDbHelper extends SQLiteOpenHelper {
    private static final int DATABASE_VERSION = 1;
    private static final String DATABASE_NAME = "APP_DB_CDA.sqlite";
    private static final String DB_PATH_SUFFIX = "/databases/";
    /**
     * Static so the static path method can read it; it holds the application context and stays
     * null until the first instance is built.
     */
    static Context ctx = null;

    public SqlLiteDbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        this.ctx = context.getApplicationContext();

    }

    /**
     * No tables are created here; the schema and rows come from the asset file that openDataBase
     * copies in.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }

    /**
     * Reads type 1 categories and maps columns 0 to 3 by position, so the table's column order
     * decides which field gets which value; no matching rows gives an empty list.
     */
    public ArrayList<Category> GetMainList() {
        ArrayList<Category> lstCategory = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM categories where categorytypeid = 1", null);

        if (cursor != null && cursor.moveToFirst()) {
            do {
                Category category = new Category();
                category.setcId(cursor.getString(0));
                category.setcName(cursor.getString(1));
                category.setcParentCat(cursor.getString(2));
                category.setcCatTypeId(cursor.getString(3));
                lstCategory.add(category);
            } while (cursor.moveToNext());
            cursor.close();
            db.close();
        }
        return lstCategory;
    }

    /**
     * For each child category of parent, only the first data row (header from column 3) and its
     * first dataparts row (text from column 5) are used. A child with no data row is skipped, and
     * one with no parts keeps a null detail: children 7 and 8 of parent 5, where only 7 has data,
     * give a one-item list.
     */
    public ArrayList<CategoryDetails> GetMainDetailList(String parent) {
        ArrayList<CategoryDetails> lstCategorys = new ArrayList<>();
        SQLiteDatabase db = this.getReadableDatabase();

        Cursor cursor = db.rawQuery("SELECT * FROM categories where parentcategoryid = ?", new String[]{parent});

        if (cursor != null && cursor.moveToFirst()) {
            do {
                Cursor cursorData = db.rawQuery("SELECT * FROM data where categoryid = " + cursor.getString(0), null);
                if (cursorData != null && cursorData.moveToFirst()) {

                    CategoryDetails categoryDetails = new CategoryDetails();
                    categoryDetails.setCatID(cursorData.getString(0));
                    categoryDetails.setCatHeader(cursorData.getString(3));

                    Cursor cursorDataParts = db.rawQuery("SELECT * FROM dataparts where dataid = " + cursorData.getString(0), null);
                    if (cursorDataParts != null && cursorDataParts.moveToFirst()) {
                        categoryDetails.setCatDetail(cursorDataParts.getString(5));
                    }
                    cursorDataParts.close();

                    lstCategorys.add(categoryDetails);
                }
                cursorData.close();
            } while (cursor.moveToNext());
            cursor.close();
            db.close();
        }
        return lstCategorys;
    }

    /**
     * Writes the asset byte for byte over any existing file at the databases path, and creates
     * that directory first because FileOutputStream does not create it.
     */
    public void CopyDataBaseFromAsset() throws IOException {
        InputStream mInput = ctx.getAssets().open(DATABASE_NAME);

        String outFileName = getDatabasePath();

        File dir = new File(ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX);

        if (!dir.exists()) {
            dir.mkdir();
        }

        OutputStream mOutput = new FileOutputStream(outFileName);
        byte[] mBuffer = new byte[1024];
        int mLength;
        // read returns -1 at the end of the stream, which ends the loop, and each pass writes only
        // the bytes actually read.
        while ((mLength = mInput.read(mBuffer)) > 0) {
            mOutput.write(mBuffer, 0, mLength);
        }

        mOutput.flush();
        mOutput.close();
        mInput.close();
    }

    private static String getDatabasePath() {
        return ctx.getApplicationInfo().dataDir + DB_PATH_SUFFIX + DATABASE_NAME;
    }


    /**
     * On the first call, when no database file exists, copies the asset and wraps any IOException
     * in an unchecked exception; then opens the file without localized collators.
     */
    public SQLiteDatabase openDataBase() throws android.database.SQLException {
        File dbFile = ctx.getDatabasePath(DATABASE_NAME);
        if (!dbFile.exists()) {
            try {
                CopyDataBaseFromAsset();
                System.out.println("Copying sucess from Assets folder");
            } catch (IOException e) {
                throw new RuntimeException("Error creating source database", e);
            }
        }

        return SQLiteDatabase.openDatabase(dbFile.getPath(), null, SQLiteDatabase.NO_LOCALIZED_COLLATORS | SQLiteDatabase.CREATE_IF_NECESSARY);
    }
}

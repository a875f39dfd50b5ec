/*
 * Room database over the single Document table, at schema version 1 with no schema export.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.Utils;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses.Document;

/**
 * The opened files, kept for the Recent tab.
 */
@Database(entities = {Document.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract DocumentDao documentDao();
}

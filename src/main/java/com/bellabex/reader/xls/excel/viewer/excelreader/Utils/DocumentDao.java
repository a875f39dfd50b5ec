package com.bellabex.reader.xls.excel.viewer.excelreader.Utils;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses.Document;

import java.util.List;

@Dao
public interface DocumentDao {
    // One row a path: opening a file again replaces its row, and so its open time.
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertAll(Document... documents);

    @Query("SELECT * FROM Document ORDER BY lastModified DESC")
    List<Document> getAll();
}

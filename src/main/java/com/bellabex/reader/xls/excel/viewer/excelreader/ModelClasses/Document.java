package com.bellabex.reader.xls.excel.viewer.excelreader.ModelClasses;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A spreadsheet file as the lists show it. Size is in whole KiB; lastModified is in milliseconds,
 * and the callers stamp it with the open time before storing the row.
 */
@Entity
public class Document {
    public String name;
    public String extension;
    public int icon;
    public double size;
    @PrimaryKey
    @NonNull
    public String path;
    public double lastModified;

    public Document(String name, String extension, int icon, double size, @NonNull String path, double lastModified) {
        this.name = name;
        this.extension = extension;
        this.icon = icon;
        this.size = size;
        this.path = path;
        this.lastModified = lastModified;
    }
}

/*
 * Renders a jxl Sheet as a TableLayout with one TextView per cell, inside a vertical and a
 * horizontal scroll view. setSheet rebuilds the whole table each time it is called.
 */
package com.bellabex.reader.xls.excel.viewer.excelreader.Utils;

import android.content.Context;
import android.widget.HorizontalScrollView;
import android.widget.ScrollView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import jxl.Sheet;

/**
 * One sheet as a grid of its cells' texts, at their rows and columns; it scrolls both ways when
 * larger than the screen.
 */
public class XlsSheetView extends ScrollView {
    private final TableLayout table;

    public XlsSheetView(Context context) {
        super(context);
        table = new TableLayout(context);
        // A ScrollView takes one child and scrolls only vertically, so the horizontal scroll sits
        // inside it and wraps the table.
        HorizontalScrollView horizontalScrollView = new HorizontalScrollView(context);
        horizontalScrollView.addView(table);
        addView(horizontalScrollView);
    }

    public void setSheet(Sheet sheet) {
        // Clears the previous sheet, so a second call replaces the rows instead of adding to them.
        table.removeAllViews();
        for (int row = 0; row < sheet.getRows(); row++) {
            TableRow tableRow = new TableRow(getContext());
            for (int column = 0; column < sheet.getColumns(); column++) {
                TextView cell = new TextView(getContext());
                // jxl's getCell takes the column first, then the row.
                cell.setText(sheet.getCell(column, row).getContents());
                // These padding values are in pixels.
                cell.setPadding(16, 8, 16, 8);
                tableRow.addView(cell);
            }
            table.addView(tableRow);
        }
    }
}

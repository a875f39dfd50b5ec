package com.bellabex.reader.xls.excel.viewer.excelreader.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TabHost;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.arasthel.asyncjob.AsyncJob;
import com.bellabex.reader.xls.excel.viewer.excelreader.R;
import com.bellabex.reader.xls.excel.viewer.excelreader.Utils.XlsSheetView;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.Iterator;

import jxl.Sheet;
import jxl.Workbook;
import jxl.read.biff.BiffException;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;

/**
 * Opens the .xls or .xlsx file named by the "filePath" extra and shows each sheet as a tab.
 */
public class ExcelReaderActivity extends AppCompatActivity {


    private TabHost tabHost;
    ProgressDialog progressDialog;
    Activity activity = new Activity();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_excel_reader);


        // Android ships no StAX implementation, so the Aalto factories are registered under both
        // the standard and the org.apache.poi-prefixed names before any .xlsx is parsed.
        System.setProperty("javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLInputFactory", "com.fasterxml.aalto.stax.InputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLOutputFactory", "com.fasterxml.aalto.stax.OutputFactoryImpl");
        System.setProperty("org.apache.poi.javax.xml.stream.XMLEventFactory", "com.fasterxml.aalto.stax.EventFactoryImpl");


        // The user cannot dismiss this dialog; only the finished callback of the load closes it.
        progressDialog = new ProgressDialog(this);
        progressDialog.setTitle("Loading");
        progressDialog.setMessage("File is opening, please wait");
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.show();

        tabHost = findViewById(R.id.sheets);
        asyncJob();

    }


    // function for reading data from file in the background and displaying it in the UI after
    // the processing is done.
    private void asyncJob() {

        tabHost.setVisibility(View.GONE); // hide the sheets until loading is finished


        // The result is always true and carries no success flag, so a failed read still shows the
        // tab host, just with no tabs, after a message that the file could not be opened.
        new AsyncJob.AsyncJobBuilder<Boolean>().doInBackground(() -> {
            // Async operation
            if (getIntent().getStringExtra("filePath")!=null){
                Uri uri = Uri.fromFile(new File(getIntent().getStringExtra("filePath")));
                File file = new File(uri.getPath());
                if (file.getName().endsWith(".xls")){
                    readXlsFile(file);
                } else if (file.getName().endsWith(".xlsx")) {
                    readXlFile(file);
                }

            } else {
                finish();  // No file path given
            }
            return true;
        }).doWhenFinished(result -> {

            progressDialog.dismiss();
            tabHost.setVisibility(View.VISIBLE);
        }).create().start();
    }

    // readXlsFile is a function which has the reading logic
    private void readXlsFile(File file) {
        try (FileInputStream fis = new FileInputStream(file)) {
            Workbook workbook = Workbook.getWorkbook(fis);
            // The tabs are views, so they are added on the UI thread. setup() must run before
            // addTab when the TabHost is found by id rather than hosted by a TabActivity.
            runOnUiThread(() -> {
                tabHost.setup();
                for (Sheet sheet : workbook.getSheets()) {
                    TabHost.TabSpec spec = tabHost.newTabSpec(sheet.getName());
                    // The factory runs when the tab's content is first needed, so each sheet view
                    // is built then, not here.
                    spec.setContent(tag -> {
                        XlsSheetView sheetView = new XlsSheetView(ExcelReaderActivity.this);
                        activity.runOnUiThread(() -> {
                            sheetView.setSheet(sheet);
                        });

                        return sheetView;
                    });
                    // The spaces widen the tab label.
                    spec.setIndicator("    " + sheet.getName() + "    ");
                    tabHost.addTab(spec);
                }
            });

        } catch (IOException | BiffException e) {
            e.printStackTrace();
            showOpenFailed();
        }
    }

    // Converts the first sheet of an .xlsx file into a temporary .xls file and reads that
    private void readXlFile(File file) {
        try (FileInputStream fis = new FileInputStream(file);
             XSSFWorkbook xssfWorkbook = new XSSFWorkbook(fis);
             org.apache.poi.ss.usermodel.Workbook xlsWorkbook = new HSSFWorkbook()) {
            // Only index 0 is copied. A workbook with no sheets throws here and ends in the catch
            // below.
            XSSFSheet xssfSheet = xssfWorkbook.getSheetAt(0);
            org.apache.poi.ss.usermodel.Sheet xlsSheet = xlsWorkbook.createSheet(xssfSheet.getSheetName());
            for (org.apache.poi.ss.usermodel.Row r : xssfSheet) {
                // Row and column indices are kept, so empty rows and cells between others stay in
                // place. HSSF holds at most 65,536 rows and 256 columns, so a larger sheet throws.
                org.apache.poi.ss.usermodel.Row row = xlsSheet.createRow(r.getRowNum());
                Iterator<org.apache.poi.ss.usermodel.Cell> cellIterator = r.cellIterator();
                while (cellIterator.hasNext()) {
                    org.apache.poi.ss.usermodel.Cell c = cellIterator.next();
                    // A formula cell is copied as its last computed result, which the file keeps.
                    int type = c.getCellType() == Cell.CELL_TYPE_FORMULA ? c.getCachedFormulaResultType() : c.getCellType();
                    org.apache.poi.ss.usermodel.Cell cell = row.createCell(c.getColumnIndex(), type);
                    // Blank cells are created with their type, but no value is copied for them.
                    switch (type) {
                        case Cell.CELL_TYPE_NUMERIC:
                            cell.setCellValue(c.getNumericCellValue());
                            break;
                        case Cell.CELL_TYPE_STRING:
                            cell.setCellValue(c.getStringCellValue());
                            break;
                        case Cell.CELL_TYPE_ERROR:
                            cell.setCellValue(c.getErrorCellValue());
                            break;
                        case Cell.CELL_TYPE_BOOLEAN:
                            cell.setCellValue(c.getBooleanCellValue());
                    }
                }
            }

            // The copy goes to the cache directory under a generated unique name, then takes the
            // same path as a native .xls file, and is deleted once it has been read.
            File f = File.createTempFile("myTempXlsFile", ".xls", getApplicationContext().getCacheDir());
            try (OutputStream outputStream = new BufferedOutputStream(new FileOutputStream(f))) {
                xlsWorkbook.write(outputStream);
            }
            readXlsFile(f);
            f.delete();


        } catch (Exception e) {
            // Any failure, including a bad or oversized file, is logged and shown, and no tabs
            // are added.
            e.printStackTrace();

            Log.d("hami", e.toString());
            showOpenFailed();
        }
    }

    private void showOpenFailed() {
        runOnUiThread(() -> Toast.makeText(this, "File could not be opened", Toast.LENGTH_LONG).show());
    }

}

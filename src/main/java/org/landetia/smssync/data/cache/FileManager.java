/*
 * Keeps a timestamped text log in log.txt under the app's files directory. Writing happens only
 * while the logging setting is on. The file methods are synchronized on the instance, so
 * concurrent appends and reads do not interleave.
 */
package org.landetia.smssync.data.cache;

import android.content.Context;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.landetia.smssync.data.PrefsFactory;

@Singleton
public class FileManager {

    private static final String LOG_FILE = "log.txt";

    private final File mLogFile;

    private final PrefsFactory mPrefsFactory;

    @Inject
    public FileManager(Context context, PrefsFactory prefsFactory) {
        mLogFile = new File(context.getFilesDir(), LOG_FILE);
        mPrefsFactory = prefsFactory;
    }

    public synchronized boolean append(String message) {
        if (!mPrefsFactory.enableLog().get()) {
            return false;
        }
        // Local time as year-month-day and 24-hour hour:minute:second; Locale.US keeps the digits
        // ASCII.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        // true opens the file in append mode, keeping earlier lines; a failed write returns false,
        // as disabled logging does.
        try (Writer writer = new FileWriter(mLogFile, true)) {
            writer.write(time + " " + message + "\n");
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    public synchronized String read() {
        StringBuilder text = new StringBuilder();
        // A missing file or a read error yields whatever was gathered, empty when nothing was
        // read.
        try (BufferedReader reader = new BufferedReader(new FileReader(mLogFile))) {
            for (String line; (line = reader.readLine()) != null; ) {
                text.append(line).append('\n');
            }
        } catch (IOException e) {
            // No log yet
        }
        return text.toString();
    }

    public synchronized boolean deleteLogs() {
        // true when there was no file or it was deleted.
        return !mLogFile.exists() || mLogFile.delete();
    }

    public String getLogPath() {
        return mLogFile.getAbsolutePath();
    }
}

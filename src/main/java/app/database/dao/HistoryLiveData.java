package app.database.dao;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.country.model.HistoryItem;
import p.r.c;
import p.z.c.c_2;
import p.z.f;

public class HistoryLiveData extends c {

    public final HistoryDaoImpl dao;
    public final f query;
    public c_2 observer;

    @Override
    public Object a() {
        // The null check creates the observer and passes it to d_4.a only on the first call, so
        // later runs add no duplicate.
        if(observer == null){
            observer = new HistoryObserver(this,"history");
            dao.database.d_4.a(observer);
        }
        final Cursor cursor = dao.database.g(query);
        try {
            final int cursorIndexOfName = cursor.getColumnIndexOrThrow("address");
            final int cursorIndexOfHistory = cursor.getColumnIndexOrThrow("name");
            final int cursorIndexTrack = cursor.getColumnIndexOrThrow("number");
            final int batteryLevelCol = cursor.getColumnIndexOrThrow("batteryLevel");
            List<HistoryItem> ret = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Variable names differ from the columns: name holds address, history holds name
                // and track holds number, passed in HistoryItem's argument order.
                String name=cursor.getString(cursorIndexOfName);
                String history = cursor.getString(cursorIndexOfHistory);
                String track = cursor.getString(cursorIndexTrack);
                String batteryLevel= cursor.getString(batteryLevelCol);
                ret.add(new HistoryItem(name,history,track,batteryLevel));
            }
            return ret;
        } finally {
            cursor.close();
        }
    }

    public HistoryLiveData(HistoryDaoImpl dao, Executor executor, f query) {
        super(executor);
        this.dao = dao;
        this.query = query;
    }

    @Override
    public void finalize() {
        query.I();
    }
}

/*
 * Looks up the remarks text of a task-type dictionary entry by its code and caches the whole
 * "TASK_TYPE" dictionary in a shared map after the first fetch. Callers take the single instance
 * and call getTaskDictList with a subscriber and a code. The subscriber gets the remarks, or an
 * empty string when the code or the entry is missing. With a filled map no request is made. With
 * an empty map the list is fetched through HomeModule, stored, and then searched.
 */
package com.normero.ants.common;

import android.text.TextUtils;

import com.normero.ants.home.HomeModule;
import com.normero.ants.me.panel.SysDictListBean;
import com.normero.mvp.lib.base.rx.RxSchedulers;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.Subscriber;
import rx.functions.Func1;

public class CommonTaskTypeDict {
    private static CommonTaskTypeDict commonTaskTypeDict;
    /**
     * Keyed by dictionary code. Only the fetch branch fills it, and nothing removes entries, so it
     * keeps growing for the life of the process.
     */
    public HashMap<String,SysDictListBean> map = new HashMap<>();
    public static CommonTaskTypeDict getInstance() {
        if(commonTaskTypeDict == null) {
            commonTaskTypeDict = new CommonTaskTypeDict();
        }
        return commonTaskTypeDict;
    }

    public void getTaskDictList(Subscriber<String> sub,final String code) {
        // With cached entries the lookup is still wrapped in an Observable. That way both branches
        // deliver through the same RxSchedulers.io_main() chain to the caller's subscriber.
        if(map != null && map.size() > 0){
            Observable.create(new Observable.OnSubscribe<String>() {
                @Override
                public void call(Subscriber<? super String> subscriber) {
                    synchronized (map) {
                        if (map != null && map.size() > 0) {
                            // A null or empty code yields "" without a lookup. A code with no
                            // entry also yields "".
                            if(!TextUtils.isEmpty(code)) {
                                SysDictListBean sysDictListBean = map.get(code);
                                subscriber.onNext(sysDictListBean != null ? sysDictListBean.getRemarks() : "");
                            }else {
                                subscriber.onNext("");
                            }
                        } else {
                            subscriber.onNext("");
                        }
                    }
                    subscriber.onCompleted();
                }
            }).compose(RxSchedulers.io_main())
                    .subscribe(sub);
        }else {
            // Every call made while the map is still empty starts its own fetch, even if an
            // earlier fetch is still running.
            new HomeModule().getTaskTypeList("TASK_TYPE", "")
                    .map(new Func1<ArrayList<SysDictListBean>, String>() {
                        @Override
                        public String call(ArrayList<SysDictListBean> sysDictListBeen) {
                            synchronized (map) {
                                if (sysDictListBeen != null && sysDictListBeen.size() > 0) {
                                    for (int i = 0; i < sysDictListBeen.size(); i++) {
                                        // Entries sharing a code overwrite each other, so the last
                                        // one in the list wins.
                                        map.put(sysDictListBeen.get(i).getCode(), sysDictListBeen.get(i));
                                    }
                                }
                                // For example, code "A" whose entry has remarks "X" gives "X"; an
                                // unknown code gives "".
                                String s = "";
                                if (map != null && map.size() > 0) {
                                    if(!TextUtils.isEmpty(code)) {
                                        SysDictListBean sysDictListBean = map.get(code);
                                        s = sysDictListBean != null ? sysDictListBean.getRemarks() : "";
                                    }
                                }
                                return s;
                            }
                        }
                    }).compose(RxSchedulers.io_main())
                    .subscribe(sub);
        }

    }
}

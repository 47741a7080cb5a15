/*
 * Looks up an installed application by its process name, using a list of application records
 * loaded once through the package manager when the object is built. getInfo scans that stored
 * list, so apps installed afterwards are not seen.
 */
package com.midelin.acceleratorandroidclean.process;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.util.Log;

import java.util.Iterator;
import java.util.List;

public class PackagesInfo {
        /**
         * Holds ApplicationInfo entries without a type parameter, so each entry is cast when read.
         */
        private List appList;

        public PackagesInfo(Context context) {
            this.appList = context.getApplicationContext().getPackageManager().getInstalledApplications(0);
        }

        // Loads the installed applications together with their meta-data
        public PackagesInfo(Context context, String createTime) {
        	this.appList = context.getApplicationContext().getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        }

        /**
         * Returns the first entry whose processName equals the argument, or null for a null
         * argument or no match.
         */
        public ApplicationInfo getInfo(String processName) {
            ApplicationInfo returnInfo = null;
            if(processName == null) {
                return returnInfo;
            } else {
                Iterator iterator = this.appList.iterator();

                ApplicationInfo appinfo;
                String appProcessName;
                // Leaves by returning null once the iterator is exhausted, and stops looping on
                // the first match.
                do {
                    if(!iterator.hasNext()) {
                        return returnInfo;
                    }

                    appinfo = (ApplicationInfo)iterator.next();
                    appProcessName = appinfo.processName;
                } while(!processName.equals(appProcessName));

                Log.d("SHORT: ", processName + " " + appProcessName);
                returnInfo = appinfo;
                return returnInfo;
            }
        }
    }

/*
 * Keeps the app's connection and settings state in one private SharedPreferences file named by
 * PREFERENCE_NAME, which the companion methods open from the application context when called.
 * Saved Wi-Fi connections use the SSID itself as the key and an encrypted password, or password
 * plus address, as the value. Fixed key names in the same file hold settings such as the connected
 * SSID, developer-mode values and flags. Offline devices live in one string set of "ssid:millis"
 * entries, which setOfflineConnectionItem and removeOfflineConnectionItem rewrite and
 * getOfflineConnectionList turns into display items. Firmware update details and per-user HxDr
 * project choices are stored as Gson JSON strings and parsed again on each read.
 */
package com.jallevik.blk2golive.utils

import android.content.Context
import android.content.SharedPreferences
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.jallevik.blk2golive.R
import com.jallevik.blk2golive.activities.projects.HxDrPreferenceProject
import com.jallevik.blk2golive.activities.projects.HxDrPreferenceProjectsList
import com.jallevik.blk2golive.activities.projects.HxDrProjectContentDo
import com.jallevik.blk2golive.core.ALGlobalApplication
import com.jallevik.blk2golive.fmupdates.FirmwareUpdatesResponseDOItem
import com.jallevik.blk2golive.models.ALConnectionItemModel
import com.jallevik.blk2golive.models.ALConnectionModel
import com.jallevik.blk2golive.models.RememberMeModel
import com.welrirel.adi.LevelEx
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Has no instance state; everything lives in the companion object, so all callers share the one
 * preference file through static-style calls.
 */
class ALConnectionPreference {

    companion object {

        /**
         * Public so other code can open the same file by name and see the same keys written here.
         */
        const val PREFERENCE_NAME = "ConnectionPreference"
        private const val TAG = "ALConnectionPreference"

        /**
         * Builds the saved-connection list from the file's keys rather than its values, then
         * appends the models from ALAppUtils.getNewBLK2GOModel after them, so stored entries come
         * first.
         */
        fun getAllConnections(): List<ALConnectionModel> {
            val connectionList = arrayListOf<ALConnectionModel>()

            try {
                val preferences = ALGlobalApplication.getAppContext().getSharedPreferences(
                    PREFERENCE_NAME, Context.MODE_PRIVATE
                )
                // preferences.all is a snapshot map of every key in the file; a null preferences
                // object falls back to an empty map, which takes the logging branch below.
                val existingData: Map<String, Any?> = preferences?.all ?: mapOf()

                if (existingData.keys.isNotEmpty()) {
                    existingData.keys.forEach { ids ->
                        if (ids != "connected_ssid" && ids.isNotEmpty() && ids != "serial_number") {
                            // Only the SSID is known from the key, so the model's other three
                            // fields are set to empty strings.
                            val item = ALConnectionModel(ids, "", "", "")
                            connectionList.add(item)
                        }
                    }
                } else {
                    ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "ALConnectionPreference Connection List keys map is empty")
                }

                val newBLKModel = ALAppUtils.getNewBLK2GOModel()
                if (newBLKModel.isNotEmpty()) {
                    connectionList.addAll(newBLKModel)
                }
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in getAllConnections ::" + e.message + " ")
            }

            return connectionList
        }


        /**
         * [value] encrypted with the app's key, as "iv|cipher" text. If ALSecure leaves out either
         * value, the nullable String plus operator writes the text "null" in its place instead of
         * failing.
         */
        fun encryptForStorage(value: String): String {
            // ALSecure hands back a map of byte arrays under "iv_value" and "encrypt_value"; each
            // one is turned into UTF-8 text before the two are joined.
            val encryptedData = ALSecure().encryptData(value.toByteArray())
            return encryptedData["iv_value"]?.let { String(it, Charsets.UTF_8) } + "|" + encryptedData["encrypt_value"]?.let { String(it, Charsets.UTF_8) }
        }

        /**
         * Stores the encrypted [pass] with the SSID itself as the key, replacing any earlier value
         * for that SSID; getConnectionPassword reads it back.
         */
        fun saveConnectionDetails(ssID: String, pass: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val dataToSave = encryptForStorage(pass)

            val editor = preferences.edit()
            editor.putString(ssID, dataToSave)
            editor.apply()
        }

        fun saveRecentConnectionDetails(ssID: String, pass: String, ip: String, port: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val dataToEncrypt = "$pass,$ip:$port"
            val dataToSave = encryptForStorage(dataToEncrypt)

            val editor = preferences.edit()
            editor.putString(ssID, dataToSave)
            editor.apply()
        }

        /**
         * Checks only whether the key is present; the stored value is never read or decrypted.
         */
        fun checkConnectionDetails(ssID: String): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val existingData: Map<String, *> = preferences.all
            return if (existingData.keys.size > 0 && existingData.keys.contains(ssID)) {
                true
            } else {
                false
            }
        }

        fun getConnectionPassword(ssID: String): String? {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // An absent SSID returns null without calling ALSecure. Otherwise the stored
            // "iv|cipher" text from encryptForStorage is split at "|", and its two halves go to
            // decryptData under the same map keys encryptForStorage read.
            if (preferences.contains(ssID)) {
                val encryptedData =
                    preferences.getString(ssID, "")?.split("|")
                val iv = encryptedData?.get(0) ?: ""
                val encrypt = encryptedData?.get(1) ?: ""
                val password = ALSecure().decryptData(hashMapOf("iv_value" to iv, "encrypt_value" to encrypt))
                return password
            }
            return null
        }

        fun setConnectedSSID(ssID: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("connected_ssid", ssID)
            editor.apply()
        }

        fun getConnectedSSID(): String? {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // Returns the default empty string, not null, when no SSID has been set.
            return preferences.getString("connected_ssid", "")
        }

        fun setConnectedBlk2goIpAddress(ipAddress: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("connected_blk2go_ip_address", ipAddress)
            editor.apply()
        }

        fun getConnectedBlk2goIpAddress(): String? {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // Returns an empty string when no address has been stored.
            return preferences.getString("connected_blk2go_ip_address", "")
        }

        fun setDeveloperModeIpAddress(ipAddress: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("developer_ip_address", ipAddress)
            editor.apply()
        }

        fun setDeveloperModeFrequency(frequency: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("developer_frequency", frequency)
            editor.apply()
        }

        /**
         * Clamps the stored text to the MIN_FREQUENCY_VALUE..MAX_FREQUENCY_VALUE range and returns
         * it as text, using "15000" when nothing is stored.
         */
        fun getDeveloperModeFrequency(): String {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val frequency = preferences.getString("developer_frequency", "15000") ?: "15000"
            // toInt throws NumberFormatException for stored text that is not an integer.
            // Re-formatting also normalises the text: an in-range "0900" comes back as "900".
            return if (frequency.toInt() > Constants.MAX_FREQUENCY_VALUE) {
                Constants.MAX_FREQUENCY_VALUE.toString()
            } else if (frequency.toInt() < Constants.MIN_FREQUENCY_VALUE) {
                Constants.MIN_FREQUENCY_VALUE.toString()
            } else {
                frequency.toInt().toString()
            }

        }

        fun getDeveloperModeIpAddress(): String {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getString("developer_ip_address", "0.0.0.0") ?: "0.0.0.0"
        }

        fun setDeveloperModePortNumber(portNumber: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("developer_port_number", portNumber)
            editor.apply()
        }

        fun getDeveloperModePortNumber(): String {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // The default "0000" is text, so a caller that parses it gets 0.
            return preferences.getString("developer_port_number", "0000") ?: "0000"
        }

        fun setSerialNumber(serialNumber: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("serial_number", serialNumber)
            editor.apply()
        }

        fun getSerialNumber(): String? {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getString("serial_number", "")
        }

        /**
         * Removes only the key named [ssID]; that device's entry in the offline set stays until
         * removeOfflineConnectionItem is called.
         */
        fun deleteConnectionDetails(ssID: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.remove(ssID).apply()
        }

        fun getMostRecentConnection(): String {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            // Returns "NA" when the "most_recent" key is absent.
            return preferences.getString("most_recent", "NA") ?: "NA"
        }

        fun setOfflineConnectionItem(ssid: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val entryFromPref = preferences.getStringSet("offline_connections", null)
            val editor = preferences.edit()
            // Each entry joins the SSID and the current milliseconds with ":", e.g.
            // "BLK2GO-7:1000"; getOfflineEntriesFromPreferences splits on that separator.
            val entryToSave = (ssid + ":") + System.currentTimeMillis()
            if (entryFromPref != null && entryFromPref.isNotEmpty()) { // already there are saved entries exists here
                var availableSaveList = mutableSetOf<String>()
                // The entries are copied into a new set because Android requires that the set
                // returned by getStringSet not be modified. Entries whose text contains [ssid]
                // anywhere are dropped, so the device keeps one entry with the newest time:
                // {"BLK2GO-7:100", "BLK2GO-9:150"} saved again for "BLK2GO-7" at 200 becomes
                // {"BLK2GO-9:150", "BLK2GO-7:200"}.
                availableSaveList.addAll(ArrayList(entryFromPref.filterNot { data ->
                    data.contains(ssid)
                })) // adding the remaining entries
                availableSaveList.add(entryToSave) // adding new entry
                // clearing saved entries and saving the new set instead.
                editor.remove("offline_connections")
                editor.putStringSet("offline_connections", availableSaveList)
                editor.apply()
            } else { // no entries here, good to simply save.
                var availableSaveList = mutableSetOf<String>()
                availableSaveList.add(entryToSave)

                editor.putStringSet("offline_connections", availableSaveList)
                editor.apply()
            }
        }

        /**
         * Rewrites the offline set without any entry whose text contains [ssid], e.g.
         * {"BLK2GO-7:100", "BLK2GO-9:150"} becomes {"BLK2GO-9:150"}; when no set is stored or it
         * is empty, nothing is written.
         */
        fun removeOfflineConnectionItem(ssid: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val entryFromPref = preferences.getStringSet("offline_connections", null)
            val editor = preferences.edit()
            if (entryFromPref != null && entryFromPref.isNotEmpty()) { // already there are saved entries exists here
                val availableSaveList = mutableSetOf<String>()
                availableSaveList.addAll(ArrayList(entryFromPref.filterNot { data ->
                    data.contains(ssid)
                })) // adding the remaining entries
                // clearing saved entries and saving the remaining set instead.
                editor.remove("offline_connections")
                editor.apply()
                editor.putStringSet("offline_connections", availableSaveList)
                editor.commit()
            }
        }

        /**
         * Turns the stored "ssid:millis" strings into display items, newest first; it returns an
         * empty list when no set exists.
         */
        private fun getOfflineEntriesFromPreferences(): ArrayList<ALConnectionItemModel> {

            val connectionList = arrayListOf<ALConnectionItemModel>()

            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val entryFromPref = preferences.getStringSet("offline_connections", null)

            // Format string resource that takes the device number as its argument, used to build
            // each item's displayed serial number.
            val serialNumberFormat = ALGlobalApplication.getAppContext().getString(R.string.rcv_serialnumber)
            if (entryFromPref != null) {
                for (item in entryFromPref) {
                    if (item.isNotEmpty()) {
                        // Index 0 is the SSID and index 1 the saved milliseconds; text without ":"
                        // is skipped. "BLK2GO-42:1000" gives rcvSerialNumber "BLK2GO-42", format
                        // argument "42" and timeCreated 1000.
                        val data = item.split(":")
                        if (data.size > 1) {
                            val rcvSerialNumber = data[0]
                            val serialNumber = String.format(serialNumberFormat, data[0].replace("BLK2GO-", ""))
                            // Marks the item as the recent connection when its SSID equals the one
                            // stored by setConnectedSSID; that key is read again for every entry.
                            val isLastSavedSSID = getConnectedSSID() == data[0]
                            // toLong throws NumberFormatException if the part after the first ":"
                            // is not a number, and that exception reaches the caller.
                            val timeStampSaved = data[1].toLong()
                            val keyValueModel = ALConnectionItemModel(rcvSerialNumber, serialNumber, isOffline = true, isRecentConnection = isLastSavedSSID, timeCreated = timeStampSaved)
                            connectionList.add(keyValueModel)
                        }
                    }
                }

                // Comparing data2 to data1 sorts by descending timeCreated: times 300, 100 and 200
                // come out as 300, 200, 100.
                connectionList.sortWith { data1, data2 -> data2.timeCreated.compareTo(data1.timeCreated) } // latest connection on top of the list
            }

            return connectionList
        }

        /**
         * Called with no argument it stores false; isConnectedHotspot reads false until something
         * is stored.
         */
        fun setHotspotMode(hotspotMode: Boolean = false) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putBoolean("hotspot_mode", hotspotMode)
            editor.apply()
        }

        fun isConnectedHotspot(): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getBoolean("hotspot_mode", false)
        }

        /**
         * Called with no argument it turns developer mode on, while getDeveloperMode defaults to
         * false, so the two defaults differ on purpose of reading versus setting.
         */
        fun setDeveloperMode(developerMode: Boolean = true) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putBoolean("developer_mode", developerMode)
            editor.apply()
        }

        fun getDeveloperMode(): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getBoolean("developer_mode", false)
        }

        /**
         * Same pattern as setDeveloperMode: calling with no argument stores true, and reads
         * default to false.
         */
        fun setSlamMetrics(slamMetrics: Boolean = true) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putBoolean("developer_mode_slam_metrics", slamMetrics)
            editor.apply()
        }

        fun getSlamMetrics(): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getBoolean("developer_mode_slam_metrics", false)
        }

        /**
         * Calling with no argument stores true; getAllDeviceFeatures reads false until a value is
         * stored.
         */
        fun setAllDeviceFeatures(deviceFeatures: Boolean = true) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putBoolean("enable_all_features", deviceFeatures)
            editor.apply()
        }

        fun getAllDeviceFeatures(): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getBoolean("enable_all_features", false)
        }

        fun getOfflineConnectionList(): MutableList<ALConnectionItemModel> {
            val connectionModelList = arrayListOf<ALConnectionItemModel>()
            // The list starts empty, so inserting at index 0 just fills it in sorted order.
            // getOfflineEntriesFromPreferences runs twice here, reading and parsing the set on
            // each call.
            if (getOfflineEntriesFromPreferences().size > 0) { // has some offline entries.
                connectionModelList.addAll(0, getOfflineEntriesFromPreferences())
            }
            val newBlk2go = ALGlobalApplication.getAppContext().getString(R.string.new_blk2go)
            // The "new BLK2GO" item is always appended last, so the returned list has at least one
            // element even with no offline entries.
            connectionModelList.add(ALConnectionItemModel(newBlk2go, isOffline = true))
            return connectionModelList
        }

        /**
         * Serialises [obj] to JSON with a default Gson and stores it as a string under [key],
         * overwriting any earlier value; getObject reads it back with the same key and type.
         */
        fun <T> saveObject(obj: T, key: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val objString = GsonBuilder().create().toJson(obj)
            preferences.edit().putString(key, objString).apply()
        }

        /**
         * Declared inline with a reified type so T::class.java is known at the call site. A
         * missing key gives Gson a null string, and fromJson then returns null; malformed JSON
         * makes it throw instead.
         */
        inline fun <reified T : Any> getObject(key: String): T? {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val objStr = preferences.getString(key, null)
            val gson = GsonBuilder().create()

            return gson.fromJson(objStr, T::class.java)
        }

        fun setScanAlertMessageTimeStamp(timeStamp: Long) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            // Stored as a long; getScanAlertMessageTimeStamp returns 0 when the key has never been
            // set.
            editor.putLong("scan_upload_alert_message_seen_time_stamp", timeStamp)
            editor.apply()
        }

        fun getScanAlertMessageTimeStamp(): Long {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            return preferences.getLong("scan_upload_alert_message_seen_time_stamp", 0)
        }

        fun setCurrentDisplayedPreviewImage(imagePath: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("preview_image_path", imagePath)
            editor.apply()
        }

        fun setSlamDetails(slamDetails: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            editor.putString("slam_metrics_details", slamDetails)
            editor.apply()
        }

        fun resetGrandSlamStatus(){
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            // Stored as a long, so any reader of this key must use getLong; getInt or getString on
            // it throws ClassCastException.
            editor.putLong("grand_slam_status_event", 0)
            editor.apply()
        }

        fun setSignalrConnectionStatus(){
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            // Stores the current time in milliseconds at each call, as a long, rather than a
            // true/false status.
            editor.putLong("signalr_connection", System.currentTimeMillis())
            editor.apply()
        }

        fun getCurrentDisplayedPreviewImage(): String {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getString("preview_image_path", "") ?: ""
        }

        /**
         * Both pano triplet methods share the "pano_triplet_config" key; the read is false until
         * setPanoTripletConfigStatus stores a value.
         */
        fun isPanoTripletConfigSeen(): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            return preferences.getBoolean("pano_triplet_config", false)
        }

        fun setPanoTripletConfigStatus(status: Boolean) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putBoolean("pano_triplet_config", status)
            editor.apply()
        }

        fun isFirmwareVersionAlertDialogSeen(): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            return preferences.getBoolean("fm_version_alert_dialog", false)
        }

        fun setFirmwareVersionAlertDialogSeen(status: Boolean) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putBoolean("fm_version_alert_dialog", status)
            editor.apply()
        }

        fun setDeviceFirmwareVersion(version: String?) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            // A null [version] passed to putString removes the key on Android's editor, rather
            // than storing text.
            editor.putString("device_firmware_version", version)
            editor.apply()
        }

        fun saveFirmwareUpdates(firmwareUpdatesResponseDOItemNew: FirmwareUpdatesResponseDOItem?) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            // A null item leaves firmwareObject null, so putString removes "firmware_update" and
            // later reads find no update details.
            val firmwareObject = firmwareUpdatesResponseDOItemNew?.let { Gson().toJson(it) ?: "" }
            editor.putString("firmware_update", firmwareObject)
            editor.apply()
        }

        private fun getFirmwareUpdateDetails(): FirmwareUpdatesResponseDOItem? {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            // Gson returns null for the empty default used when the key is absent; malformed JSON
            // throws, is logged here, and also gives null.
            return try {
                Gson().fromJson(
                    preferences.getString("firmware_update", ""),
                    FirmwareUpdatesResponseDOItem::class.java
                )
            } catch (e: Exception) {
                ALAppLogger.logWithLevelEx(LevelEx.INFO_EX, "Exception in getFirmwareUpdateDetails() ::" + e.message + " ")
                null
            }
        }

        /**
         * Each of the three accessors below parses the stored JSON again on every call and returns
         * null when no details are stored.
         */
        fun getServerFirmwareVersion(): String? {
            return getFirmwareUpdateDetails()?.version
        }

        fun getServerFirmwareReleasedDate(): String? {
            // The date is taken as seconds since the epoch and multiplied by 1000 for Date, then
            // formatted in the device's default time zone: 86400 gives 1970/01/02 in a UTC zone.
            return getFirmwareUpdateDetails()?.date?.let { releasedDate ->
                SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(
                    Date(releasedDate * 1000)
                )
            }
        }

        fun getFirmwareWhatsNew(): String? {
            return getFirmwareUpdateDetails()?.changelogUrl
        }

        fun setServiceReportPath(path: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putString("service_report_path_new", path)
            editor.apply()
        }

        fun getServiceReportPath(): String {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // Returns an empty string when no report path has been stored.
            return preferences.getString("service_report_path_new", "") ?: ""
        }

        fun setRecentScanID(scanID: String) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putString("last_saved_scan", scanID)
            editor.apply()
        }

        fun getRecentScanID(): String {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getString("last_saved_scan", "") ?: ""
        }

        fun setDynamicInitializationStatus(dynamicInitialization: Boolean = true) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)

            val editor = preferences.edit()
            // The key name is spelled "dynamicInitilizationStatus"; the getter below uses the same
            // spelling, so both must change together.
            editor.putBoolean("dynamicInitilizationStatus", dynamicInitialization)
            editor.apply()
        }

        fun getDynamicInitializationStatus(): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getBoolean("dynamicInitilizationStatus", false)
        }

        /**
         * Saves the project choice for the user in the remember-me record, keeping one list of
         * per-user choices as JSON under "HXDR_PROJECTS_LIST".
         */
        fun saveSelectedHxDrProject(hxDrProjectContentDo: HxDrProjectContentDo) {
            val sharedPreferences = ALGlobalApplication.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            // Gson returns null for the empty default when no list is stored yet; the branch below
            // builds a new list in that case.
            var projectsList =
                Gson().fromJson(sharedPreferences.getString("HXDR_PROJECTS_LIST", ""), HxDrPreferenceProjectsList::class.java)

            // Opens the same file again; the remember-me JSON is read from the same file as the
            // project list.
            val rememberMePreferences = ALGlobalApplication.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val rememberMeString = rememberMePreferences.getString("LOGIN_REMEMBER_ME_KEY", null)
            val rememberMeDetails = GsonBuilder().create().fromJson(rememberMeString, RememberMeModel::class.java)

            // Nothing is saved unless a remember-me record with a user name exists. The list keeps
            // at most one entry per user name, which is either added or updated in place, and then
            // the whole list is written back.
            rememberMeDetails?.userName?.let { userName ->
                if (projectsList == null || projectsList?.list?.isEmpty() == true) {
                    projectsList = HxDrPreferenceProjectsList(mutableListOf(HxDrPreferenceProject(userName, hxDrProjectContentDo)))
                } else {
                    val selectedProject = projectsList?.list?.firstOrNull { it.userName == userName }
                    if (selectedProject == null) {
                        projectsList?.list?.add(HxDrPreferenceProject(userName, hxDrProjectContentDo))
                    } else {
                        // Changes the object already inside projectsList, so the serialisation
                        // below includes the new choice without re-adding it.
                        selectedProject.selectedProject = hxDrProjectContentDo
                    }
                }

                sharedPreferences.edit().apply {
                    putString("HXDR_PROJECTS_LIST", Gson().toJson(projectsList))
                    apply()
                }
            }
        }

        fun getUserSelectedHxDrProject(): HxDrProjectContentDo? {
            val sharedPreferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val projectsList =
                Gson().fromJson(sharedPreferences.getString("HXDR_PROJECTS_LIST", ""), HxDrPreferenceProjectsList::class.java)

            val rememberMePreferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val rememberMeString = rememberMePreferences.getString("LOGIN_REMEMBER_ME_KEY", null)
            val rememberMeDetails = GsonBuilder().create().fromJson(rememberMeString, RememberMeModel::class.java)

            // Returns the choice saved for the remembered user only; with no remembered user, or
            // no entry for that user, the result is null.
            rememberMeDetails?.userName?.let { userName ->
                return projectsList?.list?.firstOrNull { it.userName == userName }?.selectedProject
            }
            return null
        }

        fun setSoftwareLicenseAcceptance(read: Boolean = false) {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            val editor = preferences.edit()
            editor.putBoolean("hxgn_software_license", read)
            editor.apply()
        }

        fun isSoftwareLicenseAccepted(): Boolean {
            val preferences = ALGlobalApplication.getAppContext()
                .getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences.getBoolean("hxgn_software_license", false)
        }

        /**
         * Hands out the same file so callers can read keys directly; writes made through it skip
         * the helpers here, including encryption of connection values.
         */
        fun getSharedPreference(): SharedPreferences {
            val preferences = ALGlobalApplication.getAppContext().getSharedPreferences(PREFERENCE_NAME, Context.MODE_PRIVATE)
            return preferences
        }

        // Property forms of the getters and setters above, for callers that use property syntax.
        var connectedSSID: String?
            @JvmName("connectedSSID") get() = getConnectedSSID()
            /**
             * A null assigned here is saved as an empty string, matching the empty default
             * getConnectedSSID returns.
             */
            @JvmName("connectedSSID") set(value) = setConnectedSSID(value.orEmpty())
        /**
         * JvmName gives the accessors plain JVM names such as serialNumber(), because
         * getSerialNumber and setSerialNumber are already taken by the functions above and would
         * otherwise clash.
         */
        var serialNumber: String?
            @JvmName("serialNumber") get() = getSerialNumber()
            @JvmName("serialNumber") set(value) = setSerialNumber(value.orEmpty())
        var developerMode: Boolean
            @JvmName("developerMode") get() = getDeveloperMode()
            @JvmName("developerMode") set(value) = setDeveloperMode(value)
        var developerModeFrequency: String
            /**
             * Reads go through getDeveloperModeFrequency, so a value read back is clamped and may
             * differ from the one assigned.
             */
            @JvmName("developerModeFrequency") get() = getDeveloperModeFrequency()
            @JvmName("developerModeFrequency") set(value) = setDeveloperModeFrequency(value)
        var developerModeIpAddress: String
            @JvmName("developerModeIpAddress") get() = getDeveloperModeIpAddress()
            @JvmName("developerModeIpAddress") set(value) = setDeveloperModeIpAddress(value)
        var developerModePortNumber: String
            @JvmName("developerModePortNumber") get() = getDeveloperModePortNumber()
            @JvmName("developerModePortNumber") set(value) = setDeveloperModePortNumber(value)
        var slamMetrics: Boolean
            @JvmName("slamMetrics") get() = getSlamMetrics()
            @JvmName("slamMetrics") set(value) = setSlamMetrics(value)
        var allDeviceFeatures: Boolean
            @JvmName("allDeviceFeatures") get() = getAllDeviceFeatures()
            @JvmName("allDeviceFeatures") set(value) = setAllDeviceFeatures(value)
    }
}

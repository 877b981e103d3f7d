/*
 * Holds the app's fixed values as compile-time constants in a companion object, so callers read
 * them as Constants.NAME without creating an instance. The values fall into groups: string keys,
 * base endpoints, relative file and asset paths, state labels, request codes, and numeric
 * thresholds or timings. Each one is a const val, so it is inlined where it is used and a changed
 * value takes effect only in code compiled against it.
 */
package com.jallevik.blk2golive.utils

/**
 * Has no instance members, so an instance offers nothing that the companion object does not
 * already expose.
 */
class Constants {
    companion object {

        const val HELP_SECTION_URL = "https://shop.example/blk2go-scanning-techniques"

        /**
         * Each of these base values ends with a slash, so a relative path can be appended
         * directly. HXDR_URL further down has no trailing slash, unlike HXDR_PROJECTS_BASE_URL.
         */
        const val FIRMWARE_UPDATES_BASE_URL = "https://shop.example/"
        const val FIRMWARE_UPDATES_BASE_URL_NEW = "http://firmware.example/"
        const val FIRMWARE_UPDATES_BASE_URL_HXGN = "https://downloads.example/"
        const val APP = "APP"
        const val DEVICE = "DEVICE"
        const val BLK2GO = "BLK2GO"
        const val CONFIG_OBJECT_KEY = "config_object_key"

        const val CODE = "CODE"
        const val MESSAGE = "MESSAGE"
        const val CURRENT_SCAN_ID = "CURRENT_SCAN_ID"
        const val LATEST_SCAN_ID = "LATEST_SCAN_ID"
        const val SELECTED_PROJECT = "selectedProject"
        const val SELECTED_PROJECT_ID = "selectedProjectID"
        const val DEVICE_ID = "DEVICE_ID"
        const val IMAGE_ID = "IMAGE_ID"
        /**
         * These environment names match the stems of PROD_JSON_FILE and STAGING_JSON_FILE: "prod"
         * plus ".json" gives "prod.json".
         */
        const val cloudProductionEnvironment = "prod"
        const val cloudStagingEnvironment = "staging"

        /**
         * The unzip folder value is the shared prefix of the .dat and .zip paths and ends with a
         * slash, so a file name appended to it lands beside them.
         */
        const val CACHE_DEMO_DAT_FILE_RELATIVE_PATH = "demo_data/HxGN/data/last_scan.dat"
        const val CACHE_DEMO_DAT_ZIP_FILE_RELATIVE_PATH = "demo_data/HxGN/data/last_scan.zip"
        const val CACHE_DEMO_DAT_UNZIP_FOLDER_LOCATION = "demo_data/HxGN/data/"
        const val demoDataPath = "file:///android_asset/demo_data/HxGN"
        const val LAST_SCAN_RELATIVE_FILEPATH = "scandata_cache/last_scan.dat"

        /**
         * Both report paths start with a slash, unlike SERVICE_REPORT_PATH_NEW, which is a plain
         * key string and not a path.
         */
        const val LOG_REPORT_PATH = "/blk2go_live/report/log"
        const val SERVICE_REPORT_PATH = "/blk2go_live/report/serviceReport"
        const val SERVICE_REPORT_PATH_NEW = "service_report_path_new"
        /**
         * 40 * 1024 * 1024 = 41,943,040 bytes. This is an Int, and it stays well below
         * Int.MAX_VALUE (2,147,483,647).
         */
        const val READ_BYTES_BLOCK_SIZE = 40 * 1024 * 1024

        /**
         * Differs from ANNOTATION ("/annotation/") by one letter, so the two are not
         * interchangeable in path building.
         */
        const val ANNOTATIONS = "/annotations/"
        const val ANNOTATION_IMAGE_FOLDER_PATH = "/blk2go_live/Annotation"

        /**
         * Holds the same asset path as DETAIL_IMAGE_ASSETS_PATH.
         */
        const val ANNOTATION_IMAGE_ASSETS_PATH = "annotation/annotation_image_position.png"
        const val DETAIL_IMAGE_ASSETS_PATH = "annotation/annotation_image_position.png"
        const val SLAM_METRICS_ASSETS_PATH = "slam_config/slam-style-config.json"
        const val DETAIL_IMAGES_SIZE = "images_size"

        const val CONNECTED_BLK2GO_IP_ADDRESS = "connected_blk2go_ip_address"
        const val HOTSPOT_MODE = "hotspot_mode"
        const val CONNECTION_STRING="connection_string"
        const val CURRENT_SELECTED_PROJECT="current_selected_project"
        const val RECENT_SELECTED_PROJECT_ID="recent_selected_project_id"

        const val JOB_FETCHING_CLOUD_JOB_STATUS = "fetchingCloudJobStatusJob"
        const val JOB_FETCHING_CACHED_CLOUD_JOB_STATUS = "fetchingCachedCloudJobStatusJob"
        const val JOB_FETCHING_METADATA = "fetchingMetadataJob"
        const val JOB_SCANDETAILS_SCANLIST = "scandetails_fetchingScanInfoList"


        const val FROM_DEVICE_BUTTON_CONFIG_ACTIVITY = "fromButtonConfigActivity"
        const val GRAND_SLAM_STATUS_EVENT = "grand_slam_status_event"
        const val PANO_CAPTURE_EVENT="pano_event_captured"

        const val SSID_KEY = "ssid"
        const val PORT_KEY = "port"
        const val IP_KEY = "ip"
        const val PASSWORD_KEY = "pass"
        const val URL_KEY = "url"

        const val UNKNOWN_SSID: String = "unknown"
        const val FROM_ACTIVITY: String = "activity_name"

        //Firmware
        const val FIRMWARE_UPDATE = "firmware_update"
        const val DEVICE_NAME = "device_name"
        const val DEVICE_FIRMWARE_VERSION = "device_firmware_version"
        const val FIRMWARE_DOWNLOAD_LINK = "firmware_download_link"
        /**
         * This is a String, so any comparison against it is textual and not numeric.
         */
        const val BLK_LIVE_APP_COMPATIBLE_VERSION = "4"

        //Alert dialog
        const val DIALOG_MESSAGE = "dialog_message"
        const val DIALOG_TITLE = "dialog_title"
        const val USER_ACTION = "user_action"

        // files
        const val LOGIN_AUTH_FLOW = "USER_PASSWORD_AUTH"
        const val PROD_JSON_FILE = "prod.json"
        const val STAGING_JSON_FILE = "staging.json"
        /**
         * Its value is the text "LOGIN_OBJECT_KEY", which differs from the constant's name.
         */
        const val BIC_ACCESS_TOKEN = "LOGIN_OBJECT_KEY"
        const val ERROR_MESSAGE_FROM_BIC = "error_message_from_bic"
        const val LOGIN_REMEMBER_ME_KEY = "LOGIN_REMEMBER_ME_KEY"
        const val REPORT_TYPE = "REPORT_TYPE"

        const val LAST_SAVED_SCAN="last_saved_scan"
        const val SCAN_UPLOAD_ALERT_MESSAGE_SEEN_TIME_STAMP="scan_upload_alert_message_seen_time_stamp"
        const val HXGN_SOFTWARE_LICENSE="hxgn_software_license"
        /**
         * The port is a String here, while PORT further down is the Int 8989, so the two cannot be
         * swapped without conversion.
         */
        const val DEVICE_IP="10.1.1.1"
        const val DEVICE_PORT="8081"

        //Device
        const val CONNECTED_SSID = "connected_ssid"
        const val UNSUCCESSFUL_FAULT_LOCATION = "floc://capture"

        //Device Reports
        const val APP_REPORT_API_ENDPOINT = "https://reports.example/api/files/app"
        const val DEVICE_REPORT_API_ENDPOINT = "https://reports.example/api/files/device"

        //HxDR projects
        const val SCAN_ASSETID = "ext/iot/asset-id"
        const val SCAN_ID = "item/id"
        const val SCAN_UUID = "item/uuid"
        const val SCAN_DISPLAY_NAME = "ext/display-name"
        const val SCAN_JOBID = "ext/iot/job-id"
        const val SCAN_START_TIME = "scan/time-started"
        const val SCAN_FINISH_TIME = "scan/time-finished"
        const val SCAN_DURATION = "duration"
        const val HXDR_PROJECT_NAME = "ext/iot/hxdr-project/name"
        const val HXDR_PROJECT_UUID = "ext/iot/hxdr-project/uuid"
        const val SERIAL_NUMBER = "serial_number"
        const val HXDR_PROJECTS_LIST = "HXDR_PROJECTS_LIST"
        /**
         * Is an Int page size: 32 items per page.
         */
        const val HXDR_PROJECTS_MAX_COUNT_PER_PAGE = 32
        const val HXDR_SOFTWARE_LICENSE_FILE = "Eula.pdf"
        const val UPLOADING = "Uploading..."

        const val HXDR_URL = "https://cloud-portal.example"
        const val HXDR_PROJECTS_BASE_URL = "https://cloud-portal.example/"
        const val HXDR_PROJECTS_BASE_URL_UAT = "https://uat-portal.example/"
        const val HXDR_INFO_URL = "https://cloud-info.example"

        //Developer
        const val DEVELOPER_MODE = "developer_mode"
        const val DEVELOPER_IP_ADDRESS = "developer_ip_address"
        const val DEVELOPER_PORT_NUMBER = "developer_port_number"
        const val FREQUENCY = "developer_frequency"
        const val DEVELOPER_MODE_SLAM_METRICS = "developer_mode_slam_metrics"

        /**
         * The L suffix makes this a Long, so it can be passed where a Long is required without
         * conversion.
         */
        const val delay = 1000L

        //SCAN ACTIVE FRAGMENTS
        const val replayScanFragment: String = "replayScanFragment"
        const val detailsFragment: String = "detailsFragment"
        const val replayScan2DFragment: String = "replayScan2DFragment"
        const val replayScan3DFragment: String = "replayScan3DFragment"

        //SCAN TYPE
        const val viewType: String = "viewType"
        const val viewType2D = "2D"
        const val viewType3D = "3D"
        const val viewTypeUserImage = "UserImage"

        /**
         * Holds the same value as HOTSPOT_IP_ADDRESS on the next line.
         */
        const val DEVELOPER_MODE_DEFAULT_IP_ADDRESS = "0.0.0.0"
        const val HOTSPOT_IP_ADDRESS = "0.0.0.0"
        const val PATH = "PATH"
        const val STATE_UPLOAD_PROGRESS = "Upload Progress"
        const val PICTURE_PREVIEW_DIALOG = "picture_preview_dialog"
        const val ANNOTATION = "/annotation/"
        const val cache_folder_path_exception = "Unable to set cache folder path"
        const val device_time_exception = "Unable to set device time"
        /**
         * All request codes in this file (9, 100, 201 and 9001 to 9003) fit in the lower 16 bits,
         * as some Android request-code APIs require.
         */
        const val CAMERA_PERMISSION_CODE = 100

        //State
        const val STATE_UPLOAD_RESUMED = "Upload Resumed"
        const val STATE_INITIALIZING = "INITIALIZING"
        const val STATE_PROGRESS = "PROGRESS"
        const val STATE_FINISHED = "FINISHED"
        const val STATE_FAILED = "FAILED"
        const val STATE_INTERRUPTED = "INTERRUPTED"
        const val STATE_ABORTED = "ABORTED"
        const val STATE_UNKNOWN = "UNKNOWN"
        const val STATE_STOPPPED = "STOPPED"
        const val STATE_PROCESSING_START = "Processing Start"
        const val STATE_NOTIFICATION_SENT = "Notification Sent"
        const val STATE_PROC_DATA_UPLOAD_START = "Processed Data Upload Start"
        const val STATE_UPLOAD_START = "Upload Start"
        const val STATE_UPLOAD_PAUSED = "Upload Paused"
        const val STATE_UPLOAD_STOP = "Upload Stop"
        const val STATE_READY_TO_UPLOAD = "READY_TO_UPLOAD"

        //Configure
        const val RESUME_PAUSED_SCAN = "resume_paused_scan"
        const val RESUME_INTERRUPTED_SCAN = "resume_interrupted_scan"

        const val SLAM_METRICS_DETAILS = "slam_metrics_details"
        const val FM_VERSION_ALERT_DIALOG = "fm_version_alert_dialog"
        const val OLD_FIRMWARE_ERROR_MESSAGE_DIALOG_FRAGMENT = "old_Firmware_Error_Dialog_fragment"
        const val OFFLINE_CONNECTION="offline_connection"
        const val OFFLINE_CONNECTIONS = "offline_connections"
        const val ONLINE_MODE_ENABLED = "online_mode_enabled"
        const val OFFLINE_CONNECTION_MSG_DIALOG = "offline_connection_msg_dialog"
        const val SSID_ERROR_MESSAGE_DIALOG_FRAGMENT = "ssid_error_message_dialog_fragment"
        const val USER_IMAGE_SELECTOR = "user_image_selector"

        // RESULT CODE FOR NAVIGATION
        const val RESULT_CODE_NAV_CONST = 9

        //camera
        const val SNAPSHOT = "snapshot-"

        //Fonts path
        const val OPENSANS_REGULAR_FONT_PATH = "fonts/OpenSans-Regular.ttf"
        const val ASSETS_FILE = "file:///"
        const val QR_CODE_CACHE_PATH = "/QR_Code"

        const val pingFrequency = 1000

        /**
         * In each pair, the high value is above the medium one: battery 41 over 25, disk 29 over
         * 9, and temperature 69 over 44.
         */
        const val batteryStrength_high = 41
        const val batteryStrength_medium = 25
        const val diskSpace_high = 29
        const val diskSpace_medium = 9
        const val temperature_high = 69
        const val temperature_medium = 44
        const val MAX_PROGRESS_LEVEL = 100
        /**
         * Sets the range 500 to 50,000. DEVELOPER_MODE_DEFAULT_FREQUENCY ("15000") falls inside it
         * but is stored as a String, so it must be parsed before any range check.
         */
        const val MIN_FREQUENCY_VALUE = 500
        const val MAX_FREQUENCY_VALUE = 50000
        const val maxPagerSize = 5

        /**
         * This is a String, so the leading zeros are kept as written.
         */
        const val DEVELOPER_MODE_DEFAULT_PORT_NUMBER = "0000"
        const val DEVELOPER_MODE_DEFAULT_FREQUENCY = "15000"

        //Onboarding
        const val timeOut = 10000
        const val PERMISSIONS_REQUEST_ACCESS_FINE_LOCATION = 9001
        const val PERMISSIONS_REQUEST_ENABLE_GPS = 9002
        const val ERROR_DIALOG_REQUEST = 9003
        const val SERVER_TIMEOUT = "Server timeout"
        const val PERMISSIONS_DIALOG = "permissions_dialog"

        const val PLATFORM = "Android"
        const val PORT = 8989

        //Switch status
        const val DYNAMIC_INITIALIZATION_STATUS = "dynamicInitilizationStatus"
        const val ENABLE_ALL_FEATURES = "enable_all_features"

        const val PREVIEW_IMAGE_DESIRED_WIDTH = 760L
        const val PREVIEW_IMAGE_PATH = "preview_image_path"
        const val THUMBNAIL_PATH = "thumbnail_path"
        const val MOST_RECENT = "most_recent"

        const val IS_ONLINE_KEY = "isOnline"
        const val IS_WIFI_KEY = "isWiFi"

        /**
         * This is a String, not a number, so it must be parsed before use in arithmetic.
         */
        const val scanReplayDelay = "85"

        //Connection details
        const val SIMULATOR_IP = "203.0.113.58"
        const val SIMULATOR_PORT = "8081"
        const val SIMULATOR_SSID = "Alster123"

        //Pano capture

        const val PANO_TRIPLET_CONFIG="pano_triplet_config"

        const val HOW_TO_SCAN_CODE = 201
        const val SIGNALR_CONNECTION = "signalr_connection"
        const val SIGNALR_FAILURE_MSG_DIALOG = "signalR_failure_msg_dialog"
        //BIC
        const val BASE_URL  = "https://iot.example"

        const val WIFI_CONNECTION_FAILURE= "mWiFi_conn_failure"

        const val GRANT_TYPE_VALUE = "client_credentials"
        const val ENC_VALUE = "encrypt_value"
        const val IV_VALUE = "iv_value"

        const val REMOVE_CALLBACK_ACTION = "remove_callback_action"

        // constants for graphql
        const val GRAPH_QL_PATH_EXT = "graphql"

        const val SIGNALR_RECONNECTION_ATTEMPTS = 5

        /**
         * Both are Longs, and the online value (8000) is larger than the offline value (3000).
         */
        const val HEARTBEAT_TIMEOUT_ONLINE = 8000L
        const val HEARTBEAT_TIMEOUT_OFFLINE = 3000L
        /**
         * 24 × 60 × 60 × 1000 = 86,400,000. This is an Int, which is large enough for this value.
         */
        const val HOURS_MILLISECONDS_24 = 86400000

    }
}

/*
 * Java side of a native map engine loaded with JNI: public static wrappers forward to private
 * native methods. Data sources subclass IDataSource and are handed to native code by
 * registerDataSource, and an ICallbackExecutor is handed over when a context is created. download
 * fetches a URI over HTTP with retries, and it and the two request-context helpers have no callers
 * in this class. download puts its RequestContext in a thread-local, so the process-wide
 * Authenticator installed at class load can supply that request's credentials on the same thread.
 */
package com.pelvoto;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.ref.WeakReference;
import java.net.Authenticator;
import java.net.HttpURLConnection;
import java.net.PasswordAuthentication;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

public class mMap {

	private static final String TAG = "mMapJni";
	/**
	 * download sets this before connecting and clears it at its normal end, and the Authenticator
	 * reads it from whichever thread asks for credentials.
	 */
	static final ThreadLocal<RequestContext> tlContext = new ThreadLocal<RequestContext>();

	/**
	 * Name, protocols, cache flag and thread count are fixed at construction and are read by
	 * registerDataSource. Subclasses answer loadData, cancel and releaseData for a request string
	 * and a compositeId.
	 */
	public static abstract class IDataSource {

		private ArrayList<String> mProtocols;
		private String mName;
		private boolean mSaveToCache;
		private int mNumberOfThreads;


		public IDataSource(final String name, final ArrayList<String> protocols,
				boolean saveToCache, int numberOfThreads) {
			// Copies the caller's list, so later edits to that list do not change this source.
			mProtocols = new ArrayList<String>(protocols);
			mName = name;
			mSaveToCache = saveToCache;
			mNumberOfThreads = numberOfThreads;
		}

		public IDataSource(final String name, final ArrayList<String> protocols,
				boolean saveToCache) {
			// Shorter constructors default to one thread, and then to no caching.
			this(name, protocols, saveToCache, 1);
		}

		public IDataSource(final String name, final ArrayList<String> protocols) {
			this(name, protocols, false);
		}


		public IDataSource(final String name, final String protocol, boolean saveToCache, int numberOfThreads) {
			mProtocols = new ArrayList<String>(1);
			mProtocols.add(0, protocol);
			mName = name;
			mSaveToCache = saveToCache;
			mNumberOfThreads = numberOfThreads;
		}

		public IDataSource(final String name, final String protocol, boolean saveToCache) {
			this(name, protocol, saveToCache, 1);
		}

		public IDataSource(final String name, final String protocol) {
			this(name, protocol, false);
		}

		public final String getName() {
			return mName;
		}

		/**
		 * Returns the internal list itself, not a copy, so edits made through it are what a later
		 * registerDataSource sends.
		 */
		public final ArrayList<String> getProtocols() {
			return mProtocols;
		}

		public final int getNumberOfThreads(){
			return mNumberOfThreads;
		}

		public final boolean isSavingToCache() {
			return mSaveToCache;
		}

		abstract public byte[] loadData(final String request, int compositeId);
		abstract public void cancel(final String request, int compositeId);
		abstract public void releaseData(final String request, int compositeId);
	}

	/**
	 * Only addCallback, executeCallbacks and render must be implemented; the other methods return
	 * neutral defaults: an empty string, 0 or false.
	 */
	public abstract static class ICallbackExecutor {
		abstract public void addCallback(int composite, String session);

		abstract public void executeCallbacks();

		abstract public void render(int renderId);

		public String getStyle(int type) {
			return "";
		}
		
		public int getStyleID(int type, int mapsize, String styleName, byte[] normals, int normals_length, int [] handles, int [] handle_length) {
			
			return 0;
		}

		public String modifyRequest(String originalRequest) {
			return "";
		}

		public boolean requestFailed(String request) {
			return false;
		}
	}

	private static class AndroidAssetsSource extends IDataSource {
		private WeakReference<AssetManager> mAssetManager;

		AndroidAssetsSource(AssetManager assetManager, boolean saveToCache, int numberOfThreads) {
			super(AndroidAssetsSource.class.getSimpleName(), "asset://",
					saveToCache, numberOfThreads);
			mAssetManager = new WeakReference<AssetManager>(assetManager);
		}

		AndroidAssetsSource(AssetManager assetManager, boolean saveToCache) {
			this(assetManager, saveToCache, 1);
		}

		AndroidAssetsSource(AssetManager assetManager, int numberOfThreads) {
			this(assetManager, false, numberOfThreads);
		}

		AndroidAssetsSource(AssetManager assetManager) {
			this(assetManager, false, 1);
		}

		@Override
		public void cancel(String request, int compositeId) {
		}

		@Override
		public byte[] loadData(String request, int compositeId) {

			if (mAssetManager != null && mAssetManager.get() != null) {
				AssetManager assetManager = mAssetManager.get();
				final int prefixLength = "asset://".length();

				final String filename = request.substring(prefixLength,
						request.length());

				try {
					InputStream stream = assetManager.open(filename);
					// The size comes from available(); an asset reporting 0 bytes yields null
					// rather than an empty array.
					int size = stream.available();
					if (size == 0) {
						return null;
					}
					byte[] buffer = new byte[size];

					int total = 0;
					int read = 0;

					// read may return fewer bytes than asked, so this loops until the buffer is
					// full or the stream ends: a 10000-byte asset might arrive as 4096, 4096, then
					// 1808.
					while(read != -1 && total < size) {
						read = stream.read(buffer, total, size - total);
						if(read != -1) {
							total += read;
						}
					}

					stream.close();

					Log.i(TAG,	String.format(Locale.getDefault(), "Load Android asset: %s", filename));

					return buffer;

				} catch (IOException e) {
					Log.e(TAG,
							String.format(Locale.getDefault(),
									"Error while reading the file %s"
											+ " from Android assets: %s",
									filename, e.toString()));

					return null;
				}
			}

			Log.e(TAG, String
					.format(Locale.getDefault(), "Tried to call loadData() "
							+ "in %s, but the internal AssetManager was null. "
							+ "request = %s, compositeId = %d",
							AndroidAssetsSource.class.getSimpleName(), request, compositeId));

			return null;
		}

		@Override
		public void releaseData(String request, int compositeId) {
			
		}
	}

	/**
	 * Carries a request's inputs (headers, credentials, agent, POST body, retry count) and its
	 * outputs (response code and headers). responseCode starts at -1, meaning no response.
	 */
	private static class RequestContext {

		
		public String requestHeaders;
		public String userName;
		public String password;
		public String userAgent;
		public String postData;
		public int retryCount;
		
		public int responseCode;
		public String responseHeaders;

		/**
		 * Atomic so that a cancel from another thread is seen by the download loop without
		 * locking.
		 */
		public AtomicBoolean canceled = new AtomicBoolean(false);

		public RequestContext(
				String requestHeaders, String userName, String password, String userAgent, String postData, int retryCount) {
			
			this.requestHeaders = requestHeaders;
			this.userName = userName;
			this.password = password;
			this.userAgent = userAgent;
			this.postData = postData;
			this.retryCount = retryCount;
			
			responseCode = -1;		
		}

		public void cancel() {
			canceled.set(true);
		}

		public boolean isCanceled() {
			return canceled.get();
		}
	}


	static {
		// A load failure is only logged; any later native call would then throw
		// UnsatisfiedLinkError.
		try {
			System.loadLibrary("mMap");
		} catch (UnsatisfiedLinkError e) {
			Log.e(TAG, String.format("Could not load libmMap.so: %s",
					e.toString()));
		}

		
		// The Authenticator is global to the process, so it answers per thread from tlContext and
		// gives no credentials when no request context is set.
		Authenticator.setDefault(new Authenticator() {
			protected PasswordAuthentication getPasswordAuthentication() {
				RequestContext context = tlContext.get();
				if (context == null)
					return null;
				return new PasswordAuthentication(context.userName, context.password.toCharArray());
			}
		});

	}

	@Deprecated
	public static final int SINGLE_TAP_EVENT = 1;

	@Deprecated
	public static final int DOUBLE_TAP_EVENT = 2;

	@Deprecated
	public static final int MOVE_EVENT = 3;

	@Deprecated
	public static final int ZOOM_EVENT = 4;

	@Deprecated
	public static final int ROTATE_EVENT = 5;

	@Deprecated
	public static final int TILT_EVENT = 6;

	@Deprecated
	public static final int NO_CONTACT_EVENT = 7;

	@Deprecated
	public static final int CONTACT_EVENT = 8;
	
	public static final int ALL = -1;

	public static boolean initialize(final String styles) {
		return mMapJniInitialize(styles);
	}

	public static int createContext(ICallbackExecutor executor) {
		return mMapJniCreateContext(executor);
	}

	public static long getRenderer(int context) {
		return mMapJniGetRenderer(context);
	}

	public static void destroyContext(int context) {
		mMapJniDestroyContext(context);
	}

	public int getContextForComposite(int cId) {
		return mMapJniGetContextForComposite(cId);
	}

	public static boolean destroy() {
		return mMapJniDestroy();
	}

	public static boolean render(int renderContext, int compositeContext) {
		return mMapJniRender(renderContext, compositeContext);
	}

	public static String execute(int compositeContext, final String json) {
		return mMapJniExecute(compositeContext, json);
	}

	/**
	 * Name, protocols (as Object[]), cache flag and thread count are read at this moment and
	 * passed across with the source object.
	 */
	public static void registerDataSource(final IDataSource dataSource) {
		mMapJniRegisterDataSource(dataSource, dataSource.getName(), dataSource.getProtocols().toArray(), 
				dataSource.isSavingToCache(), dataSource.getNumberOfThreads());
	}

	public static void setAndroidAssetManager(AssetManager assetManager) {
		mMapJniSetAssetManager(assetManager);
	}

	@Deprecated
	public static void inputEvent(int context, int type, float arg1, float arg2, float arg3,
			float arg4, float arg5) {
		mMapJniInputEvent(context, type, arg1, arg2, arg3, arg4, arg5);
	}

	public static void onRenderThreadChanged() {
		mMapJniOnRenderThreadChanged();
	}

	/**
	 * Wraps the AssetManager in an asset source and registers it like any other data source.
	 */
	public static void useAndroidAssetsSource(AssetManager assetManager,
			boolean saveToCache, int numberOfThreads) {

		AndroidAssetsSource androidAssetsSource;
		androidAssetsSource = new AndroidAssetsSource(assetManager, saveToCache, numberOfThreads);
		registerDataSource(androidAssetsSource);

	}

	private static native boolean mMapJniInitialize(String styles);

	private static native int mMapJniCreateContext(ICallbackExecutor executor);
	
	private static native long mMapJniGetRenderer(int context);

	private static native void mMapJniDestroyContext(int context);

	private static native int mMapJniGetContextForComposite(int context);

	private static native boolean mMapJniDestroy();

	private static native boolean mMapJniRender(int renderContext, int compositeContext);

	private static native String mMapJniExecute(int id, final String json);

	private static native void mMapJniRegisterDataSource(
			final IDataSource dataSource, final String layerName, Object[] causeProtocol, final boolean cacheable,
			int numberOfThreads);

	private static native void mMapJniSetAssetManager(AssetManager assetManager);

	@Deprecated
	private static native void mMapJniInputEvent(int context, int type, float arg1,
			float arg2, float arg3, float arg4, float arg5);

	private static native void mMapJniOnRenderThreadChanged();

	
	
	/**
	 * Plain factory with no caller in this class.
	 */
	private static RequestContext createRequestContext(String requestHeaders, String userName, String password, String userAgent, String postData, int retryCount) {
		return new RequestContext(requestHeaders, userName, password, userAgent, postData, retryCount);
	}

	/**
	 * Only raises the flag; download checks it before each attempt and after each chunk it reads.
	 */
	private static void cancelRequest(RequestContext context) {
		if (context != null)
			context.cancel();
	}

	/**
	 * Makes up to retryCount + 1 attempts and returns the body. On an HTTP error it returns the
	 * server's error body with responseCode set, and it returns null when canceled. Request
	 * headers and User-Agent are applied only when a context is given.
	 */
	private static byte[] download(String uri, RequestContext context) {

		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		tlContext.set(context);

		int retries = 0;
		// A null context or negative retryCount means a single attempt; retryCount 2 gives
		// attempts i = 0, 1, 2.
		if(context != null && context.retryCount >= 0)
			retries = context.retryCount;

		for (int i = 0; i <= retries; i++)
		{

			if (context != null && context.isCanceled())
				return null;

			InputStream in = null;
			HttpURLConnection con = null;
			// response headers are only read after a completed download or an unexpected failure
			boolean readHeaders = true;

			try {

				// Drops bytes left over from a failed earlier attempt.
				baos.reset();

				con = (HttpURLConnection) new URL(uri).openConnection();

				if (context != null) {

					// Expects one "Name: value" per line, with CRLF or LF endings. Only the first
					// colon separates name from value; a line with no colon is skipped without notice.
					String[] headerLines = context.requestHeaders.split("\\r?\\n");
					for (String headerLine : headerLines) {
						String[] headerValues = headerLine.split(":", 2);
						if (headerValues.length == 2)
							con.setRequestProperty(headerValues[0].trim(), headerValues[1].trim());
					}

					// Set after the custom headers, so it replaces any User-Agent line from
					// requestHeaders.
					con.setRequestProperty("User-Agent", context.userAgent);

					// A non-empty postData turns the request into a POST. A failure writing the
					// body is swallowed and the response is still read.
					if (context.postData.length() > 0) {
				  
						con.setRequestMethod("POST");
					 
						try {

							OutputStream os = con.getOutputStream();
							byte[] input = context.postData.getBytes("utf-8");
							os.write(input, 0, input.length);
							os.close();
						} catch(IOException ex) {
							// if open the output stream fails, do nothing, don't print a warning
						}

					}
				}

				in = con.getInputStream();
				byte[] buffer = new byte[4096];
				int count = 0;

				// Stops on end of stream; a cancel seen between chunks drops the connection and
				// returns null.
				while ((count = in.read(buffer)) > 0) {
					if (context != null && context.isCanceled()) {
						con.disconnect();
						readHeaders = false;
						return null;
					}

					baos.write(buffer, 0, count);
				}

				// Success leaves the retry loop.
				break;

			}
			catch(UnknownHostException e) {
				Log.e(TAG, String.format(Locale.getDefault(), "Could not reach host: %s",
						e.toString()));
				if (context != null)
					context.responseCode = -1;
				if (con != null)
					con.disconnect();
				readHeaders = false;
				// Setting the bound to 0 ends the loop after this attempt, so an unknown host is
				// never retried.
				retries = 0;
			}
			catch (IOException e) {

				// A null connection means the URL could not be parsed or opened; the loop stops
				// without retrying and responseCode stays as it was.
				if (con == null) {
					Log.e(TAG, String.format(Locale.getDefault(), "Could not open connection for %s: %s",
							uri, e.toString()));
					break;
				}

				try {
					Log.e(
							TAG,
							String.format(
									Locale.getDefault(),
									"Could not perform download: %s (%d)",
									e.toString(), con.getResponseCode()));

					if (context != null)
						context.responseCode = con.getResponseCode();

					// The error body replaces any partial data, so a 404 with an HTML page returns
					// that page and sets responseCode to 404.
					baos.reset();

					in = con.getErrorStream();
					// With no error stream the exception is rethrown into the handler below, which
					// only logs; retries is then left unchanged and the next attempt runs.
					if (in == null)
						throw e;
					byte[] buffer = new byte[4096];
					int count = 0;

					while ((count = in.read(buffer)) > 0) {
						baos.write(buffer, 0, count);
					}

					// The server answered with a body, so no further attempt is made.
					retries = 0;

				} catch (IOException e2) {
					Log.e(TAG, String
							.format(Locale.getDefault(),
									"Could not get response code while "
											+ "downloading %s. Error: %s",
									uri, e2.toString()));
				}

				con.disconnect();
				readHeaders = false;

			} finally {
				if (in != null) {
					try {
						in.close();
					} catch (IOException e) {
						Log.e(TAG, String
								.format(Locale.getDefault(),
										"Could not close InputStream while "
												+ "downloading %s", uri));
					}
				}
				// Runs only after a completed read, since every failure path clears readHeaders.
				// Each header becomes "Name: v1, v2\r\n"; the status line has a null key and is
				// skipped.
				if (readHeaders && con != null && context != null) {
					try {
						StringBuilder headers = new StringBuilder();
						for (Map.Entry<String, List<String>> h : con.getHeaderFields().entrySet()) {
							if (h.getKey() == null) continue;
							headers.append(h.getKey()).append(": ");
							Iterator<String> values = h.getValue().iterator();
							if (values.hasNext()) headers.append(values.next());
							while (values.hasNext()) headers.append(", ").append(values.next());
							headers.append("\r\n");
						}
						context.responseHeaders = headers.toString();
						context.responseCode = con.getResponseCode();
					} catch (Exception e) {
						Log.e(TAG, String
							.format(Locale.getDefault(),
								"Could not get response headers while downloading %s", uri));
					}
				}
			}
		}

		// Cleared so a later request on this thread does not reuse these credentials.
		tlContext.set(null);
		
		// After all attempts fail without any body, this returns an empty array rather than null.
		return baos.toByteArray();

	}

}

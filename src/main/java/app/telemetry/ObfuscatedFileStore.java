package app.telemetry;

import android.content.Context;
import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Reads and writes XOR-obfuscated files in the app's data directory.
 */
public final class ObfuscatedFileStore {

	public interface StoreSource {
	}

	/**
	 * XOR key decoded from the preferences; generated there when missing.
	 */
	public final byte[] key;
	public final Context context;
	public final String fileNamespace;

	public ObfuscatedFileStore(Context ctx, StoreSource settings) {

		this.context = ctx;

		final SharedPrefsStore prefs = (SharedPrefsStore) settings;

		String key = prefs.prefs.getString(
				(String) StringKeys.encodedKey.decode(), null);

		// A key that already exists is read without the lock. The lock and the second read keep
		// two stores created at the same time from each generating a different key.
		if (ConfigStrings.isNullOrEmpty(key)) {
			// check again under the lock before generating a new key
			synchronized (SharedPrefsStore.LOCK) {
				key = prefs.prefs.getString((String) StringKeys.encodedKey.decode(), null);

				if (ConfigStrings.isNullOrEmpty(key)) {
					key = prefs.generateToken();
				}
			}
		}

		// The key repeats over the data: byte i uses key[i % key.length], so with a 16-byte key,
		// byte 17 uses key[1].
		this.key = Base64.decode(key, Base64.NO_WRAP);

		Object namespace = SealedStrings.namespaceSuffix.decode();
		// URL-safe, unpadded Base64 keeps '/' and '=' out of the directory name. The name stays
		// stable only while the stored key stays the same.
		this.fileNamespace = Base64.encodeToString(xorBytes(
				String.format("%s%s", prefs.namespace, namespace).getBytes()), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
	}

	public final String resolvePath(String key) {
		// The same key string always maps to the same path under the same XOR key.
		String fileName = Base64.encodeToString(xorBytes(key.getBytes()), Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
		return String.format("%s/%s", baseDir(), fileName);
	}

	/**
	 * XOR is its own inverse, so this both encodes and decodes. A null input returns null.
	 */
	public final byte[] xorBytes(byte[] array) {
		if (array == null) {
			return null;
		}
		byte[] result = new byte[array.length];

		for (int i = 0; i < array.length; i++) {
			result[i] = (byte) (key[i % key.length] ^ array[i]);
		}
		return result;
	}

	public final String baseDir() {
		return String.format("%s/%s", context.getApplicationInfo().dataDir, fileNamespace);
	}

	public final byte[] readFile(String key) throws IOException {
		ensureDirectory();
		String path = resolvePath(key);
		File file = new File(path);
		// A missing file yields null, not an empty array.
		if (!file.exists()) {
			return null;
		}
		int size = (int) file.length();
		byte[] bytes = new byte[size];
		FileInputStream fis = null;
		try {
			fis = new FileInputStream(file);
			fis.read(bytes, 0, bytes.length);
		} finally {
			AppConfig.closeQuietly(fis);
		}
		byte[] decoded = new byte[bytes.length];
		for (int i = 0; i < bytes.length; i++) {
			decoded[i] = (byte) (this.key[i % this.key.length] ^ bytes[i]);
		}
		return decoded;
	}

	public final void writeFile(String key, byte[] data) throws IOException {
		ensureDirectory();
		String path = resolvePath(key);
		File file = new File(path);
		if (!file.exists()) {
			boolean fileCreated = file.createNewFile();
			// If the file cannot be created, the method returns without writing and without an
			// error.
			if (!fileCreated) {
				return;
			}
		}
		byte[] encoded = xorBytes(data);
		FileOutputStream fos = null;
		try {
			// Opening the stream truncates any existing content.
			fos = new FileOutputStream(file);
			fos.write(encoded);
			fos.close();
		} finally {
			AppConfig.closeQuietly(fos);
		}
	}

	public final void ensureDirectory() throws IOException {
		String dirPath = baseDir();
		File dir = new File(dirPath);
		if (dir.isDirectory()) {
			return;
		}
		// A plain file at the directory path is deleted first. mkdir creates only the last level,
		// so dataDir must already exist; otherwise "CCDIR" is thrown.
		dir.delete();
		boolean dirCreated = dir.mkdir();
		if (!dirCreated) {
			throw new IOException("CCDIR");
		}
	}
}

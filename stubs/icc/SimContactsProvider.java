// Stand-in for the phone's SIM contact store (content://icc/adn): it keeps the contacts inserted
// into it and answers a query with _id, name and number.
package icc;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class SimContactsProvider extends ContentProvider {
	private final List<Object[]> contacts = new ArrayList<>();

	@Override
	public boolean onCreate() {
		return true;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		MatrixCursor cursor = new MatrixCursor(new String[] { "_id", "name", "number" });
		for (Object[] contact : contacts) {
			cursor.addRow(contact);
		}
		return cursor;
	}

	@Override
	public Uri insert(Uri uri, ContentValues values) {
		long id = contacts.size() + 1;
		contacts.add(new Object[] { id, values.getAsString("name"), values.getAsString("number") });
		return ContentUris.withAppendedId(uri, id);
	}

	/**
	 * Update and delete change nothing and report 0 rows, unlike Android's SIM contacts provider,
	 * which edits and removes ADN entries.
	 */
	@Override
	public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public int delete(Uri uri, String selection, String[] selectionArgs) {
		return 0;
	}

	@Override
	public String getType(Uri uri) {
		return null;
	}
}

/*
 * Creates a DatabaseHelper from a SupportSQLiteOpenHelper configuration.
 */
package app.chips.state;

public interface OpenHelperFactory {
    DatabaseHelper create(androidx.sqlite.db.SupportSQLiteOpenHelper.Configuration configuration);
}

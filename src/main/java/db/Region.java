package db;

/**
 * What a database's configuration calls back when the database is opened (app.data.DatabaseConfig).
 */
public abstract class Region {
}

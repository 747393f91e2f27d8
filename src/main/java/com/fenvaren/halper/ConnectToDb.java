/*
 * Opens a single JDBC connection to a MySQL database when constructed and keeps it for callers
 * through the getter and setter. Construction does blocking network I/O, so it must not run on the
 * Android main thread.
 */
package com.fenvaren.halper;

import java.sql.Connection;
import java.sql.DriverManager;

public class ConnectToDb {
    // Datos de conexión a SQL.
    private final String userMySQL = "root";
    private final String passwordMySQL = "DB_PASSWORD_PLACEHOLDER";
    private final String hostweb = "db4free.net";
    private final String host = "203.0.113.5";
    private final String port = "3306";
    private final String dbName = "db_nameOfYourDB";
    private final String urlGetDBParameters = "autoReconnect=true&useSSL=true";
    private final String strConnectionMySQLLocal = "jdbc:mysql://" + host + ":" + port + "/" + dbName + "?" + urlGetDBParameters;
    private final String strConnectionMySQLWeb = "jdbc:mysql://" + hostweb + ":" + port + "/" + dbName + "?" + urlGetDBParameters;
    private final String driverClassName = "com.mysql.jdbc.Driver";


    private Connection connection;

    /**
     * Class.forName loads the MySQL driver, and the connection uses the local-host URL string. A
     * missing driver or a network failure propagates out of the constructor.
     */
    public ConnectToDb() throws Exception {
        Class.forName(driverClassName);
        this.connection = DriverManager.getConnection(strConnectionMySQLLocal, userMySQL, passwordMySQL);
        // getConnection usually throws SQLException instead of returning null, so this null check
        // is only a second guard.
        if (this.connection == null) {
            String message = String.format("No se pudo establecer una conexi\u00f3n con la DB: %s", dbName);
            throw new Exception(message);
        }
    }

    public Connection getConnection() {
        return connection;
    }

    public void setConnection(Connection connection) {
        this.connection = connection;
    }
}

/*
 * Stores the game's buildings and player gold in one SQLite file and rebuilds them as plugin
 * objects on load. The constructor opens the connection and creates the five tables; each table
 * can then be emptied with dropDB, filled again with the add methods, and read back through the
 * get methods. Every get method goes through load, which hands each row to a Row lambda that
 * builds the object and reads its location via location. SQL errors after opening are printed
 * rather than thrown, so a failed read gives a smaller map and a failed write is skipped.
 */
package me.renritra.Dota;

import java.io.File;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.HashMap;
import java.util.Map;

import me.renritra.Dota.Building.MainBuilding;
import me.renritra.Dota.Building.Nexus;
import me.renritra.Dota.Building.Shop;
import me.renritra.Dota.Building.Tower;

import org.bukkit.Location;

/**
 * Keeps the buildings and gold accounts in the SQLite file dota.db in the plugin's data folder. A
 * location is stored as world name and x, y, z.
 */
public class DataBase {

    /**
     * dropDB empties exactly these tables, so a table created in the constructor but left out here
     * keeps its rows.
     */
    private static final String[] TABLES = {"nexus", "tower", "main", "shop", "player"};

    private final Main plugin;
    /**
     * The one connection that every query and update in this class shares.
     */
    private final Connection con;

    /**
     * Builds one object from the result set's current row; id is the row's position in the read,
     * not the stored id column.
     */
    private interface Row<T> {
        T read(ResultSet rs, int id) throws SQLException;
    }

    /**
     * Opens the file, creating it and its tables if they are missing.
     */
    public DataBase(Main plugin){
        this.plugin = plugin;
        plugin.getDataFolder().mkdirs();
        try{
            // The data folder is created just before this, since SQLite can create the file but
            // not the folders above it.
            con = DriverManager.getConnection("jdbc:sqlite:" + new File(plugin.getDataFolder(), "dota.db").getPath());
        }catch (SQLException e){
            // Only a failure to open is thrown; errors in the CREATE statements below are just
            // printed by update.
            throw new IllegalStateException("Die Datenbank kann nicht geöffnet werden.", e);
        }
        // IF NOT EXISTS keeps the rows already in the file when the plugin starts again; only
        // nexus has the extra data column.
        update("CREATE TABLE IF NOT EXISTS nexus (id INTEGER, world TEXT, x REAL, y REAL, z REAL, team INTEGER, live INTEGER, data INTEGER)");
        update("CREATE TABLE IF NOT EXISTS tower (id INTEGER, world TEXT, x REAL, y REAL, z REAL, team INTEGER, live INTEGER)");
        update("CREATE TABLE IF NOT EXISTS main (id INTEGER, world TEXT, x REAL, y REAL, z REAL, team INTEGER, live INTEGER)");
        update("CREATE TABLE IF NOT EXISTS shop (id INTEGER, world TEXT, x REAL, y REAL, z REAL, team INTEGER, live INTEGER)");
        update("CREATE TABLE IF NOT EXISTS player (name TEXT, amount INTEGER)");
    }

    /**
     * Each stored nexus is built again under the name and id that newNexus gives, with its data.
     */
    public Map<Integer, Nexus> getNexus(){
        // The data column was written as an int by addNexus and is read back here as a byte.
        return load("nexus", (rs, id) -> new Nexus(plugin, location(rs), "Nexus " + id, rs.getInt("team"), rs.getInt("live"), rs.getByte("data")));
    }

    public Map<Integer, Tower> getTower(){
        return load("tower", (rs, id) -> new Tower(plugin, location(rs), "Tower " + id, rs.getInt("team"), rs.getInt("live"), "" + id));
    }

    public Map<Integer, MainBuilding> getMain(){
        return load("main", (rs, id) -> new MainBuilding(plugin, location(rs), "Main " + id, rs.getInt("team"), rs.getInt("live"), "" + id));
    }

    public Map<Integer, Shop> getShop(){
        return load("shop", (rs, id) -> new Shop(plugin, location(rs), "Shop " + id, rs.getInt("team"), rs.getInt("live")));
    }

    public Map<Integer, Money> getPlayer(){
        return load("player", (rs, id) -> new Money(rs.getString("name"), rs.getInt("amount")));
    }

    /**
     * Empties every table.
     */
    public void dropDB(){
        for(String table : TABLES){
            update("DELETE FROM " + table);
        }
    }

    public void addNexus(int id, Location loc, int team, int live, byte data){
        // The byte is widened to int before binding, filling the eighth column that only the nexus
        // table has.
        update("INSERT INTO nexus VALUES (?, ?, ?, ?, ?, ?, ?, ?)", id, loc.getWorld().getName(), loc.getX(), loc.getY(), loc.getZ(), team, live, (int) data);
    }

    public void addTower(int id, Location loc, int team, int live){
        addBuilding("tower", id, loc, team, live);
    }

    public void addMain(int id, Location loc, int team, int live){
        addBuilding("main", id, loc, team, live);
    }

    public void addShop(int id, Location loc, int team, int live){
        addBuilding("shop", id, loc, team, live);
    }

    public void addPlayer(String name, int amount){
        update("INSERT INTO player VALUES (?, ?)", name, amount);
    }

    private void addBuilding(String table, int id, Location loc, int team, int live){
        // Seven placeholders match the seven columns of tower, main and shop, which is why nexus
        // uses its own insert.
        update("INSERT INTO " + table + " VALUES (?, ?, ?, ?, ?, ?, ?)", id, loc.getWorld().getName(), loc.getX(), loc.getY(), loc.getZ(), team, live);
    }

    private Location location(ResultSet rs) throws SQLException {
        // The world is looked up by its stored name on the running server.
        return new Location(plugin.getServer().getWorld(rs.getString("world")), rs.getDouble("x"), rs.getDouble("y"), rs.getDouble("z"));
    }

    /**
     * Reads a table in the order its rows were written and keys them 0..n-1. Main writes the
     * buildings under the ids 0..n-1 in that order, so each key is the stored id.
     */
    private <T> Map<Integer, T> load(String table, Row<T> row){
        Map<Integer, T> map = new HashMap<>();
        // ORDER BY rowid gives the insertion order, which the 0..n-1 keys depend on.
        try(Statement st = con.createStatement(); ResultSet rs = st.executeQuery("SELECT * FROM " + table + " ORDER BY rowid")){
            while(rs.next()){
                // Both map.size() calls run before put, so key and id are equal; the stored id
                // column is never read, so rows stored with ids 0 and 2 load as 0 and 1.
                map.put(map.size(), row.read(rs, map.size()));
            }
        }catch (SQLException e){
            // On an error the rows read so far are returned, which may be an empty map.
            e.printStackTrace();
        }
        return map;
    }

    private void update(String sql, Object... values){
        try(PreparedStatement st = con.prepareStatement(sql)){
            for(int i = 0; i < values.length; i++){
                // JDBC parameters count from 1, so values[0] fills the first question mark.
                st.setObject(i + 1, values[i]);
            }
            st.executeUpdate();
        }catch (SQLException e){
            // A failed update is only printed; callers cannot tell that the row was not written.
            e.printStackTrace();
        }
    }

}

/*
 * Runs the Dota plugin. On enable it creates the listeners, loads the config and fills in-memory
 * maps of nexuses, towers, main buildings, shops and gold accounts from DataBase; on disable it
 * empties the database and writes those maps back. New entries take the map's size as their key,
 * and the loops look keys up from 0 to size-1, so they rely on keys staying consecutive from 0.
 * Deleting a building keeps its entry and only clears its block locations. The /dota command and
 * the public methods create, find, damage and rebuild buildings and read or charge gold.
 */
package me.renritra.Dota;

import java.util.HashMap;
import java.util.Map;

import me.renritra.Dota.Building.MainBuilding;
import me.renritra.Dota.Building.Nexus;
import me.renritra.Dota.Building.Shop;
import me.renritra.Dota.Building.Tower;
import me.renritra.Dota.Listener.BlockListener;
import me.renritra.Dota.Listener.PlayerListener;
import me.renritra.Dota.Listener.ServerListener;
import me.renritra.Dota.Objekte.Spiel;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;

public class Main extends JavaPlugin {

    private BlockListener blockListener;
    private PlayerListener playerListener;
    private ServerListener serverListener;

    /**
     * Receives the games made by "/dota game create".
     */
    private Spielmanager spielmanager = new Spielmanager();

    private DataBase db;

    /**
     * Each building map is replaced in onEnable by what DataBase returns; the empty maps here only
     * serve until then.
     */
    private Map<Integer, Nexus> nexus = new HashMap<>();
    private Map<Integer, Tower> tower = new HashMap<>();
    private Map<Integer, MainBuilding> main = new HashMap<>();
    private Map<Integer, Shop> shop = new HashMap<>();
    /**
     * Gold accounts, found by scanning for the player name rather than by key.
     */
    private Map<Integer, Money> player = new HashMap<>();
    private Map<Integer, Spiel> spiele = new HashMap<>();

    public void onEnable(){

        // The listeners are built before db and the maps are loaded, so anything their
        // constructors read from this plugin is not loaded yet.
        registerEvents();

        loadConfig();

        db = new DataBase(this);

        nexus = db.getNexus();
        tower = db.getTower();
        main = db.getMain();
        shop = db.getShop();

        // The maps are loaded into memory and the stored rows stay until onDisable drops them and
        // writes the maps back, so a start that never reaches onDisable loses nothing.
        player = db.getPlayer();
    }

    public void onDisable(){
        // The database is cleared first and then rebuilt from memory, so anything skipped as
        // unavailable is gone after shutdown.
        db.dropDB();
        dbNexus();
        dbTower();
        dbMain();
        dbShop();
        dbPlayer();
    }

    public void printInfo(String msg){
        getLogger().info(msg);
    }

    /**
     * Stores only available nexuses and renumbers them with count, so ids close gaps: if entries
     * 0, 1 and 2 exist and 1 is unavailable, 0 and 2 are stored as 0 and 1.
     */
    private void dbNexus(){
        int count = 0;
        for(int i = 0; i < nexus.size();i++){
            Nexus n = nexus.get(i);
            if(n.isAvailable()) {
                db.addNexus(count, n.getLoc(), n.getTeam(), n.getLive(), n.getdata());
                count++;
            }
        }
    }

    /**
     * Unlike the buildings, every account is written with no filter, and its map key is not
     * stored.
     */
    private void dbPlayer(){
        for(int i = 0; i < player.size();i++){
            db.addPlayer(player.get(i).getName(),player.get(i).getAmount());
        }
    }

    /**
     * Same filtering and renumbering as dbNexus, without the extra data value.
     */
    private void dbTower(){
        int count = 0;
        for(int i = 0; i < tower.size();i++){
            Tower t = tower.get(i);
            if(t.isAvailable()) {
                db.addTower(count, t.getLoc(), t.getTeam(), t.getLive());
                count++;
            }
        }
    }

    /**
     * Same filtering and renumbering as dbTower, for main buildings.
     */
    private void dbMain(){
        int count = 0;
        for(int i = 0; i < main.size();i++){
            MainBuilding m = main.get(i);
            if(m.isAvailable()) {
                db.addMain(count, m.getLoc(), m.getTeam(), m.getLive());
                count++;
            }
        }
    }

    /**
     * Same filtering and renumbering as dbTower, for shops.
     */
    private void dbShop(){
        int count = 0;
        for(int i = 0; i < shop.size();i++) {
            Shop s = shop.get(i);
            if(s.isAvailable()) {
                db.addShop(count, s.getLoc(), s.getTeam(), s.getLive());
                count++;
            }
        }
    }

    /**
     * Only players are handled; any other sender, and any branch that does not return true, ends
     * in false, which Bukkit answers with the command's usage text.
     */
    public boolean onCommand(CommandSender sender, Command cmd, String cmdLable, String[] args){
        if(sender instanceof Player){
            Player p = (Player) sender;

            if(cmd.getName().equalsIgnoreCase("dota")){
                if(args.length == 0){
                    p.sendMessage(ChatColor.GOLD + "/dota gold - give you your gold amount");
                    p.sendMessage(ChatColor.GOLD + "/dota gold <playername> <amount> - adds the amount to the players");
                    p.sendMessage(ChatColor.GOLD + "/dota end - ends the game and rebuild all Towers and Mainbuildings");
                    p.sendMessage(ChatColor.GOLD + "/dota [nexus/main/tower/shop] delete <id> - deletes the Building with <id>");
                    return true;
                }

                if(args[0].equalsIgnoreCase("gold")){
                    if(args.length == 1){
                        // getMoney creates a 1000 gold account on first use, so this line never
                        // reports a missing account.
                        p.sendMessage(ChatColor.GOLD + "[Dota] " + ChatColor.GREEN +"Du hast " + getMoney(p.getName()) + " Gold.");
                        return true;
                    }
                    if(args.length == 3){
                        if(!p.hasPermission("dota.gold.set")){
                            p.sendMessage(ChatColor.GOLD + "[Dota] " + ChatColor.RED + "Du das Gold von anderen nicht setzen.");
                            return true;
                        }
                        // The amount is negated, so setMoney adds it. For "/dota gold Name 50" the
                        // cost is -50, and any balance of -50 or more becomes balance + 50. If no
                        // account exists, one is created with 1000 and false is returned, so
                        // nothing is adjusted. An amount that is no number shows the usage.
                        int amount;
                        try{
                            amount = Integer.parseInt(args[2]);
                        }catch (NumberFormatException e){
                            return false;
                        }
                        // If setMoney returns false, because no account existed or the balance is
                        // below the negated amount, the code falls through and the command ends
                        // with false.
                        if(setMoney(args[1],-amount)){
                            p.sendMessage(ChatColor.GOLD + "[Dota] " + args[1] + " Gold wurde auf " + getMoney(args[1]) + " gesetzt.");
                            return true;
                        }
                    }
                }

                // A second argument is required before args[1] is read; each subcommand whose
                // permission is missing falls through.
                if(args[0].equalsIgnoreCase("game") && args.length > 1){
                    if(args[1].equalsIgnoreCase("create")){
                        if(p.hasPermission("dota.game.create")){
                            // The new game goes into spielmanager under the next free index, and
                            // the player gets no message.
                            spielmanager.addGame(new Spiel());
                            return true;
                        }
                    }
                    if(args[1].equalsIgnoreCase("start") && args.length > 2){
                        if(p.hasPermission("dota.game.start")){
                            spielmanager.start(args[2],p);
                            return true;
                        }
                    }
                    if(args[1].equalsIgnoreCase("team1") && args.length > 4){
                        if(args[3].equalsIgnoreCase("add")){
                            if(p.hasPermission("dota.game.team.add")){
                                if(args[4].equalsIgnoreCase("nexus")){
                                    return true;
                                }
                                if(args[4].equalsIgnoreCase("tower")){
                                    return true;
                                }
                                if(args[4].equalsIgnoreCase("main")){
                                    return true;
                                }
                            }
                        }
                    }
                    if(args[1].equalsIgnoreCase("team2") && args.length > 4){
                        if(args[3].equalsIgnoreCase("add")){
                            if(p.hasPermission("dota.game.team.add")){
                                return true;
                            }
                            if(args[4].equalsIgnoreCase("nexus")){
                                return true;
                            }
                            if(args[4].equalsIgnoreCase("tower")){
                                return true;
                            }
                            if(args[4].equalsIgnoreCase("main")){
                                return true;
                            }
                        }
                    }
                    if(args[1].equalsIgnoreCase("line") && args.length > 3){
                        if(args[3].equalsIgnoreCase("set")){
                            if(p.hasPermission("dota.game.line.set")){
                                return true;
                            }
                        }
                        if(args[3].equalsIgnoreCase("add")){
                            if(p.hasPermission("dota.game.line.add")){
                                return true;
                            }
                        }
                    }
                }

                // Rebuilds every available building; without dota.end the command falls through to
                // false.
                if(args[0].equalsIgnoreCase("end")){
                    if(p.hasPermission("dota.end")){
                        create();
                        return true;
                    }
                }
                if(args[0].equalsIgnoreCase("nexus")){
                    if(args.length > 1 && args[1].equalsIgnoreCase("delete")){
                        // Delete needs exactly three arguments, as in "/dota nexus delete 2";
                        // fewer or more return false.
                        if(args.length < 3){
                            return false;
                        }else if(args.length > 3){
                            return false;
                        }else {
                            try{
                                int i = Integer.parseInt(args[2]);
                                // The id must be a key below nexus.size(): with three nexuses, 0
                                // to 2 are accepted and 3 returns false.
                                if(i < nexus.size() && i >= 0){
                                    p.sendMessage("Nexus wird gelöscht");
                                    deleteNexus(i);
                                }else {
                                    return false;
                                }
                                return true;
                            }catch (NumberFormatException e){
                                // A non-number id prints the stack trace and returns false, so the
                                // usage text is shown.
                                e.printStackTrace();
                                return false;
                            }
                        }
                    }

                }
                if(args[0].equalsIgnoreCase("tower")){
                    if(args.length > 1 && args[1].equalsIgnoreCase("delete")){
                        if(args.length < 3){
                            return false;
                        }else if(args.length > 3){
                            return false;
                        }else {
                            try{
                                int i = Integer.parseInt(args[2]);
                                // Same checks as the nexus branch; the id is echoed back before
                                // the tower is deleted.
                                if(i >= 0 && i < tower.size()){
                                    p.sendMessage(i+". Turm wird gelöscht.");
                                    deleteTower(i);
                                }else {
                                    return false;
                                }
                                return true;
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                                return false;
                            }
                        }
                    }

                }
                if(args[0].equalsIgnoreCase("main")){
                    if(args.length > 1 && args[1].equalsIgnoreCase("delete")){
                        if(args.length < 3){
                            return false;
                        }else if(args.length > 3){
                            return false;
                        }else {
                            try{
                                int i = Integer.parseInt(args[2]);
                                // Same checks as the nexus branch, for main buildings.
                                if(i >= 0 && i < main.size()){
                                    p.sendMessage(i+". Hauptgebäude wird gelöscht.");
                                    deleteMain(i);
                                }else {
                                    return false;
                                }
                                return true;
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                                return false;
                            }
                        }
                    }

                }
                if(args[0].equalsIgnoreCase("shop")){
                    if(args.length > 1 && args[1].equalsIgnoreCase("delete")){
                        if(args.length < 3){
                            return false;
                        }else if(args.length > 3){
                            return false;
                        }else {
                            try{
                                int i = Integer.parseInt(args[2]);
                                // Same checks as the nexus branch, for shops.
                                if(i >= 0 && i < shop.size()){
                                    p.sendMessage(i+". Shop wird gelöscht.");
                                    deleteShop(i);
                                }else {
                                    return false;
                                }
                                return true;
                            }catch (NumberFormatException e){
                                e.printStackTrace();
                                return false;
                            }
                        }
                    }

                }
            }
        }
        return false;
    }

    private void registerEvents(){
        blockListener = new BlockListener(this);
        playerListener = new PlayerListener(this);
        serverListener = new ServerListener(this);
    }

    public void newNexus(Block b,Player p){
        // Name and key both use the size before put, so the first nexus is "Nexus 0" under key 0,
        // and size-1 in the message reports that same key.
        String name = "Nexus " + nexus.size();
        // This overload always passes 0 as the nexus value; the other one takes it from the
        // caller.
        byte value = 0x0;
        nexus.put(nexus.size(),new Nexus(this,b.getLocation(),name,0,100,value));
        p.sendMessage("Neuer Nexus mit der Id " + (nexus.size()-1) + " erstellt.");
    }

    public void newNexus(Block b, Player p, byte value){
        String name = "Nexus " + nexus.size();
        nexus.put(nexus.size(),new Nexus(this,b.getLocation(),name,0,100,value));
        p.sendMessage("Neuer Nexus mit der Id " + (nexus.size()-1) + " erstellt.");
    }

    public void deleteNexus(int i){
        // The entry stays in the map so keys remain consecutive; the empty locations map makes
        // search and searchNexus stop matching its blocks.
        Nexus n = nexus.get(i);
        n.delete();
        n.locations = new HashMap<>();
    }

    public void newTower(Block b, Player p){
        String name = "Tower " + tower.size();
        // The id string equals the new key, for example "3" for the fourth tower.
        String id = "" + tower.size();
        tower.put(tower.size(),new Tower(this,b.getLocation(),name,0,100,id));
        p.sendMessage("Neuer Turm mit der Id " + (tower.size()-1) + " erstellt.");
    }

    public void deleteTower(int i){
        Tower t = tower.get(i);
        t.delete();
        t.locations = new HashMap<>();
    }

    /**
     * Poisons the player once for each tower whose locations hold the block: 1200 ticks is one
     * minute, and amplifier 1 is Poison II.
     */
    public void searchTower(Block b, Player p){
        Location l = b.getLocation();
        for(int i= 0; i < tower.size(); i++){
            Tower tow = tower.get(i);
            Map<Location,Integer> loca = tow.locations;
            if(loca.containsKey(l)){
                p.addPotionEffect(new PotionEffect(PotionEffectType.POISON,1200,1));
            }
        }
    }

    /**
     * Scans all nexuses without stopping early and returns true if any one's locations hold the
     * block.
     */
    public boolean searchNexus(Block b, Player p){
        Location l = b.getLocation();
        boolean n = false;
        for(int i= 0; i < nexus.size(); i++){
            Nexus nex = nexus.get(i);
            Map<Location,Integer> loca = nex.locations;
            if(loca.containsKey(l)){
                n = true;
            }
        }
        return n;
    }

    public void searchMain(Block b, Player p){
        // Only blocks whose numeric type id is 97 are checked; any other block returns at once.
        if(!(b.getTypeId() == 97)){
            return;
        }
        Location l = b.getLocation();
        for(int i= 0; i < main.size(); i++) {
            MainBuilding m = main.get(i);
            Map<Location,Integer> loca = m.locations;
            if (loca.containsKey(l)) {
                p.addPotionEffect(new PotionEffect(PotionEffectType.POISON, 1200, 1));
            }
        }
    }

    /**
     * True if the location belongs to any building's locations or equals a tower's sign location;
     * the loops never stop early, so the result only says whether any match exists.
     */
    public boolean search(Location loca){
        boolean h = false;
        for(int i = 0; i < nexus.size(); i++){
            Nexus nex = nexus.get(i);
            Map<Location,Integer> locb = nex.locations;
            if(locb.containsKey(loca)) {
                h = true;
            }
        }
        for(int i = 0; i < tower.size(); i++){
            Tower tow = tower.get(i);
            Map<Location,Integer> locb = tow.locations;
            if(locb.containsKey(loca)) {
                h = true;
            }
            if(loca.equals(tow.sign)){
                h = true;
            }
        }
        for(int i = 0; i < main.size(); i++){
            MainBuilding m = main.get(i);
            Map<Location,Integer> locb = m.locations;
            if(locb.containsKey(loca)) {
                h = true;
            }
        }
        for(int i = 0; i < shop.size(); i++){
            Shop sho = shop.get(i);
            Map<Location,Integer> locb = sho.locations;
            if(locb.containsKey(loca)) {
                h = true;
            }
        }
        return h;
    }

    public void liveTower(int id){
        Tower t = tower.get(id);
        // Each call takes 10 life, so from 100 the tenth hit reaches 0.
        t.setLive(t.getLive()-10);
        getServer().broadcastMessage("Ein Turm hat 10 Schaden genommen.");
        // At 0 or below the tower is marked destroyed, destroy() is called, and life goes back to
        // 100 so the next round of hits starts full.
        if(t.getLive() <= 0){
            t.setDestroyed(true);
            t.destroy();
            getServer().broadcastMessage("Ein Turm wurde zerstört.");
            t.setLive(100);
        }
    }

    /**
     * Rebuilds only available entries; towers and main buildings get their map key as the id
     * string, the same id they were made with.
     */
    public void create(){
        for(int i = 0; i < nexus.size(); i++){
            Nexus nex = nexus.get(i);
            if(nex.isAvailable()) {
                nex.create();
            }
        }
        for(int i = 0; i < tower.size(); i++){
            Tower tow = tower.get(i);
            if(tow.isAvailable()) {
                tow.create("" + i);
            }
        }
        for(int i = 0; i < main.size(); i++){
            MainBuilding m = main.get(i);
            if(m.isAvailable()) {
                m.create("" + i);
            }
        }
        for(int i = 0; i < shop.size(); i++){
            Shop s = shop.get(i);
            if(s.isAvailable()) {
                s.create();
            }
        }
    }

    public void newMain(Block b, Player p){
        String name = "Main " + main.size();
        String id = "" + main.size();
        // Like newTower: the id string and the key both come from the size before put.
        main.put(main.size(),new MainBuilding(this,b.getLocation(),name,0,100,id));
        p.sendMessage("Neues Hauptgebäude mit der Id " + (main.size()-1) + " erstellt.");
    }

    public void deleteMain(int i){
        MainBuilding m = main.get(i);
        m.delete();
        m.locations = new HashMap<>();
    }

    public void liveMain(int id){
        MainBuilding m = main.get(id);
        // 25 per hit, so from 100 the fourth hit reaches 0 and destroys the building.
        m.setLive(m.getLive()-25);
        getServer().broadcastMessage("Ein Hauptgebäude hat Schaden genommen.");
        if(m.getLive() <= 0){
            m.setDestroyed(true);
            m.destroy();
            getServer().broadcastMessage("Ein Hauptgebäude wurde zerstört.");
            m.setLive(100);
        }
    }

    public void newShop(Block b, Player p){
        String name = "Shop " + shop.size();
        // Shops get no id string; the name and the key both come from the size before put.
        shop.put(shop.size(),new Shop(this,b.getLocation(),name,0,100));
        p.sendMessage("Neuer Shop mit der Id " + (shop.size()-1) + " erstellt.");
    }

    public void deleteShop(int i){
        Shop s = shop.get(i);
        s.delete();
        s.locations = new HashMap<>();
    }

    /**
     * Same scan as searchNexus, over shops.
     */
    public boolean searchShop(Block b, Player p){
        Location l = b.getLocation();
        boolean n = false;
        for(int i= 0; i < shop.size(); i++){
            Shop sho = shop.get(i);
            Map<Location,Integer> loca = sho.locations;
            if(loca.containsKey(l)){
                n = true;
            }
        }
        return n;
    }

    /**
     * Looks the name up with a case-sensitive exact match. If no account matches, one with 1000
     * gold is stored and 1000 is returned.
     */
    public int getMoney(String name){
        // If several accounts share the name, the last match's amount is returned.
        int h = 0;
        boolean found = false;
        for(int i = 0; i < player.size(); i++){
            Money m = player.get(i);
            if(m.getName().equals(name)){
                found = true;
                h = m.getAmount();
            }
        }
        if(!found) {
            h = 1000;
            player.put(player.size(), new Money(name, h));
            getServer().getPlayer(name).sendMessage(ChatColor.GOLD + "[Dota] Es wurde ein neues Konto für dich angelegt.");
        }
        return h;
    }

    /**
     * Charges every matching account whose balance is at least cost and returns whether any was
     * charged: balance 120 and cost 100 leaves 20 and returns true, while cost 150 changes nothing
     * and returns false.
     */
    public boolean setMoney(String name, int cost){
        boolean found = false;
        boolean paid = false;
        for(int i = 0; i < player.size(); i++){
            Money m = player.get(i);
            if(m.getName().equals(name)){
                found = true;
                if(m.getAmount() >= cost){
                    paid = true;
                    m.setAmount(m.getAmount()-cost);
                }
            }
        }
        if(!found) {
            // A new account is created with 1000 but not charged, so the first purchase by an
            // unknown name fails.
            player.put(player.size(), new Money(name, 1000));
            Player target = getServer().getPlayer(name);
            // getPlayer returns null for a name that is not online, so the message only goes to an
            // online player.
            if(target != null) {
                target.sendMessage(ChatColor.GOLD + "[Dota] Es wurde ein neues Konto für dich angelegt.");
            }
        }
        return paid;
    }


    private void loadConfig() {
        // copyDefaults(true) adds the missing defaults from the config.yml bundled in the plugin
        // jar, and saveConfig writes the result to the plugin's data folder.
        getConfig().options().copyDefaults(true);
        saveConfig();
    }

}

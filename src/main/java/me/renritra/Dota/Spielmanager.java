/*
 * Keeps created games in a map keyed 0, 1, 2 and so on, in the order addGame receives them.
 */
package me.renritra.Dota;

import java.util.HashMap;
import java.util.Map;

import me.renritra.Dota.Objekte.Spiel;

import org.bukkit.entity.Player;

public class Spielmanager {

    private Map<Integer, Spiel> spiele = new HashMap<>();

    public Spielmanager(){

    }

    public void addGame(Spiel spiel){
        spiele.put(spiele.size(),spiel);
    }

    /**
     * Returns the stored map itself, so a caller's changes alter the games kept here.
     */
    public Map<Integer,Spiel> getSpiele(){
        return spiele;
    }

    public void setSpiele(Map<Integer,Spiel> spiele){
        this.spiele = spiele;
    }

    public void start(String id, Player p){

    }

}

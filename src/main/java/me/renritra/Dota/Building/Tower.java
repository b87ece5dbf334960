/*
 * Tower is a Building that lays out a small column around its base location, calls the inherited
 * create(), and then places a sign on top. fill() chains setLoc calls the same way Shop does, with
 * each offset taken from the previous result. The constructor runs fill() and then create(id),
 * which places the sign and records where it went.
 */
package me.renritra.Dota.Building;

import me.renritra.Dota.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

public class Tower extends Building{
	/**
	 * Data byte for the four id 97 corner blocks on top.
	 */
	private byte data = 0;
	/**
	 * Location of the sign, at base Y + 7; it is set by signFormate.
	 */
	public Location sign;
	
	public Tower(Main plugin, Location loc, String name, int team, int live, String id){
		super(plugin, loc, name, team, live);
		fill();
		create(id);
	}
	
	private void fill(){
		Location loca = getLoc();
		loca = setLoc(loca, 0, 3, 0, 1);
		// Each row walks the ring around a centre and steps up 1 onto the next centre, giving 3 by
		// 3 layers of id 1 at Y +3 to +6.
		loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, 0, 0, 1, 1); loca = setLoc(loca, -1, 0, 0, 1); loca = setLoc(loca, -1, 0, 0, 1); loca = setLoc(loca, 0, 0, -1, 1); loca = setLoc(loca, 0, 0, -1, 1); loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, -1, 1, 1, 1);
		loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, 0, 0, 1, 1); loca = setLoc(loca, -1, 0, 0, 1); loca = setLoc(loca, -1, 0, 0, 1); loca = setLoc(loca, 0, 0, -1, 1); loca = setLoc(loca, 0, 0, -1, 1); loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, -1, 1, 1, 1);
		// The step up at the end of this row puts id 7 at the centre of the +6 layer; the row
		// below adds only the ring around it.
		loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, 0, 0, 1, 1); loca = setLoc(loca, -1, 0, 0, 1); loca = setLoc(loca, -1, 0, 0, 1); loca = setLoc(loca, 0, 0, -1, 1); loca = setLoc(loca, 0, 0, -1, 1); loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, -1, 1, 1, 7);
		loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, 0, 0, 1, 1); loca = setLoc(loca, -1, 0, 0, 1); loca = setLoc(loca, -1, 0, 0, 1); loca = setLoc(loca, 0, 0, -1, 1); loca = setLoc(loca, 0, 0, -1, 1); loca = setLoc(loca, 1, 0, 0, 1); loca = setLoc(loca, 1, 0, 0, 1);
		
		// From (+1, +6, -1) this places id 97 at the four corners (±1, +7, ±1), leaving (0, +7, 0)
		// free for the sign.
		loca = setLoc(loca, 0, 1, 2, 97, data); loca = setLoc(loca, -2, 0, 0, 97, data); loca = setLoc(loca, 0, 0, -2, 97, data); loca = setLoc(loca, 2, 0, 0, 97, data);
	}
	
	/**
	 * Turns the block at base Y + 7 into a sign post and writes four lines. The lines are written
	 * only when the block state is a Sign, but sign is set in either case.
	 */
	@SuppressWarnings("deprecation")
	private void signFormate(String id){
		Location loca = getLoc();
		loca.setY(loca.getBlockY() + 7);
		Block b = loca.getBlock();
		b.setType(Material.SIGN_POST);
		if(b.getState() instanceof Sign){
			Sign s = (Sign) b.getState();
			s.setLine(0, "[Dota]");
			s.setLine(1, "[Tower]");
			s.setLine(2, id);
			s.setLine(3, "");
			s.update();
		}
		sign = loca;
	}
	
	/**
	 * The inherited create() runs first, and then the sign is placed.
	 */
	public void create(String id){
		create();
		signFormate(id);
	}
}

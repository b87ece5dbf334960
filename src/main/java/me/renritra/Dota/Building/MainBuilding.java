/*
 * Builds a team's main structure by walking a cursor location through a long fixed chain of offset
 * steps, then turns four recorded spots into sign posts that carry the given id. The constructor
 * runs fill(), which records sign1 to sign4 during the walk, then the inherited create(), then
 * signFormate(), which reads those four locations. create(String id) repeats only the last two
 * steps, so the walk and the sign positions come from construction. The only state the walk shares
 * between steps is the cursor each setLoc call returns, plus the data byte passed to part of the
 * calls.
 */
package me.renritra.Dota.Building;

import me.renritra.Dota.Main;

import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.block.Sign;

public class MainBuilding extends Building{

	
	/**
	 * The four sign positions stay null until fill() records them, and signFormate dereferences
	 * all four, so it can only run after fill(). They are public, so code elsewhere can change
	 * them before create(String id) writes the signs again.
	 */
	public Location sign1;
	public Location sign2;
	public Location sign3;
	public Location sign4;
	/**
	 * Extra byte handed to the setLoc overload used with value 97. It is set to 0 in the
	 * constructor and nothing in this class changes it, so every such call gets 0.
	 */
	private byte data;
	

	/**
	 * 本地绑定主类，坐标，名字，队伍，血量
	 * @param plugin
	 * @param loc
	 * @param name
	 * @param team
	 * @param live
	 */
	public MainBuilding(Main plugin, Location loc, String name, int team, int live,String id) {
		// Order matters here: data is assigned before fill() reads it, and fill() must run before
		// signFormate, which would otherwise hit null sign locations.
		super(plugin, loc, name, team, live);
		data = 0;
		fill();
		create();
		this.signFormate(id);
	}
	
	/**
	 * Does not call fill() again, so the signs return to the positions recorded at construction,
	 * or to whatever the public sign fields hold by now.
	 */
	public void create(String id){
		create();
		this.signFormate(id);
	}
	/**
	 * 建造牌子
	 * @param id
	 */
	private void signFormate(String id){
		// Each block is first made a standing sign, and the lines are written only if its state
		// then reads back as a Sign. A block whose state is not a Sign keeps the post with no
		// text. In Bukkit getState() returns a snapshot, so the text reaches the world only
		// through update().
		Block block = sign1.getBlock();
    	block.setType(Material.SIGN_POST);
    	if (block.getState() instanceof Sign) {
    		
    		Sign sign = (Sign) block.getState();
    		sign.setLine(0, "[Dota]");
    		sign.setLine(1, "[Main]");
    		sign.setLine(2, id);
    		// Setting the last line to an empty string keeps it blank even if the spot already
    		// held a sign with text.
    		sign.setLine(3, "");
    		sign.update();
    	}
    	// The same steps repeat for the other three positions. None of them depends on the others,
    	// so their order does not matter.
    	block = sign2.getBlock();
    	block.setType(Material.SIGN_POST);
    	if (block.getState() instanceof Sign) {
    		
    		Sign sign = (Sign) block.getState();
    		sign.setLine(0, "[Dota]");
    		sign.setLine(1, "[Main]");
    		sign.setLine(2, id);
    		sign.setLine(3, "");
    		sign.update();
    	}
    	block = sign3.getBlock();
    	block.setType(Material.SIGN_POST);
    	if (block.getState() instanceof Sign) {
    		
    		Sign sign = (Sign) block.getState();
    		sign.setLine(0, "[Dota]");
    		sign.setLine(1, "[Main]");
    		sign.setLine(2, id);
    		sign.setLine(3, "");
    		sign.update();
    	}
    	block = sign4.getBlock();
    	block.setType(Material.SIGN_POST);
    	if (block.getState() instanceof Sign) {
    		
    		Sign sign = (Sign) block.getState();
    		sign.setLine(0, "[Dota]");
    		sign.setLine(1, "[Main]");
    		sign.setLine(2, id);
    		sign.setLine(3, "");
    		sign.update();
    	}
	}

	/**
	 * 逐格放置建筑方块，每一步都相对上一格偏移，并记录四个牌子的位置
	 */
	private void fill(){
		// The cursor starts at getLoc(), and each call gets the location the previous call
		// returned. Adding, removing or reordering one step therefore shifts every block after it.
		// Each call passes three offsets and then a block value, used as given. Example: if each
		// offset is added to the cursor, the first three calls bring it to base +4 in x, +3 in y
		// and +1 in z.
		Location loca = getLoc();
		loca = setLoc(loca, 		0,3,0,1);		loca = setLoc(loca, 4,0,0,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, -1,0,0,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, -1,0,0,1);		loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		1,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, -1,0,0,1);
		
		// Only here and in a few later steps does the block value differ from 1; these three steps
		// use 109 while the cursor keeps moving one cell at a time.
		loca = setLoc(loca, -4,0,0,109);	loca = setLoc(loca, 0,0,-1,109);	loca = setLoc(loca, 0,0,-1,109);
		
		// No y offset in this method is negative, so each step with a y of 1, like this one,
		// starts a layer above the previous one and the walk never goes back down.
		loca = setLoc(loca, 		1,1,2,1);	loca = setLoc(loca, 0,0,1,1);	loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, 0,0,1,1);
		
		// A step that moves more than one cell at once, like (1,0,-2), carries the rest of the
		// walk with it. A mistyped offset here misplaces everything that follows, not just one
		// block.
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 1,0,-2,53);
		
		loca = setLoc(loca, 		-2,1,2,76);	loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		// Several value changes come close together here, each on a single jump step, before the
		// walk climbs another layer.
		loca = setLoc(loca, 		-1,0,0,76);	loca = setLoc(loca, 3,0,-4,53);	loca = setLoc(loca, -3,1,2,109);
		
		loca = setLoc(loca, 		0,0,1,109);	loca = setLoc(loca, 0,0,1,109);	loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);

		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);

		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 3,0,-5,53);
		
		loca = setLoc(loca, 		0,1,-1,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);

		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);

		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);

		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);

		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		0,0,1,53);	loca = setLoc(loca, 0,1,-1,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);

		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, 0,0,-1,1);

		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, 1,0,2,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, 0,0,-1,1);

		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 0,0,1,1);

		loca = setLoc(loca, 		2,0,-1,1);	loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);

		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);

		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);

		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, -1,0,0,1);

		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);

		loca = setLoc(loca, 		-1,0,-2,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, -2,0,1,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		0,0,1,53);	loca = setLoc(loca, 1,0,0,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 1,0,0,96);	loca = setLoc(loca, 1,0,0,96);
		
		loca = setLoc(loca, 		1,0,0,96);	loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, -1,0,0,1);	loca = setLoc(loca, -1,0,0,1);
		
		loca = setLoc(loca, 		-1,0,0,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		loca = setLoc(loca, 		0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 1,0,0,1);
		
		loca = setLoc(loca, 		0,0,1,1);		loca = setLoc(loca, 0,0,1,1);		loca = setLoc(loca, 0,0,1,1);
		
		loca = setLoc(loca, 		1,0,0,1);		loca = setLoc(loca, 0,0,-1,1);	loca = setLoc(loca, 0,0,-1,1);
		
		// From here most steps use the overload that also passes data. They come in rings: eight
		// steps of value 97 go around a cell, and the next step lands in its centre with 89.
		// Example: after the two 113 steps at P, the ring covers P+(1..3,0,0), P+(3,0,-1),
		// P+(3..1,0,-2) and P+(1,0,-1), and the centre P+(2,0,-1) gets 89.
		loca = setLoc(loca, 		1,1,-3,113);	loca = setLoc(loca, 1,0,0,113);	loca = setLoc(loca, 1,0,0,97, data);
		
		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,97, data);
		
		loca = setLoc(loca, 		0,0,-1,97, data);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, -1,0,0,97, data);
		
		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, 1,0,0,89);	loca = setLoc(loca, -1,0,2,113);
		
		loca = setLoc(loca, 		0,0,1,113);	loca = setLoc(loca, 0,0,4,113);	loca = setLoc(loca, 0,0,1,113);
		
		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, 0,0,1,97, data);	loca = setLoc(loca, 0,0,1,97, data);
		
		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,97, data);
		
		loca = setLoc(loca, 		0,0,-1,97, data);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, 0,0,1,89);
		
		loca = setLoc(loca, 		-2,0,-1,113);	loca = setLoc(loca, -1,0,0,113);	loca = setLoc(loca, -3,0,0,113);
		
		loca = setLoc(loca, 		-1,0,0,113);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, -1,0,0,97, data);
		
		loca = setLoc(loca, 		-1,0,0,97, data);	loca = setLoc(loca, 0,0,1,97, data);	loca = setLoc(loca, 0,0,1,97, data);
		
		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,97, data);
		
		loca = setLoc(loca, 		-1,0,0,89);	loca = setLoc(loca, 1,0,-2,113);	loca = setLoc(loca, 0,0,-1,113);
		
		loca = setLoc(loca, 		0,0,-4,113);	loca = setLoc(loca, 0,0,-1,113);	loca = setLoc(loca, 0,0,-1,97, data);
		
		loca = setLoc(loca, 		0,0,-1,97, data);	loca = setLoc(loca, 0,0,-1,97, data);	loca = setLoc(loca, -1,0,0,97, data);
		
		loca = setLoc(loca, 		-1,0,0,97, data);	loca = setLoc(loca, 0,0,1,97, data);	loca = setLoc(loca, 0,0,1,97, data);
		
		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,89);	loca = setLoc(loca, 2,0,1,113);
		
		// This ring is one layer above the 89 rings, and its centre step below gets 63 instead of
		// 89.
		loca = setLoc(loca, 		1,0,0,113);	loca = setLoc(loca, -2,1,0,97, data);	loca = setLoc(loca, -1,0,0,97, data);
		
		loca = setLoc(loca, 		-1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,97, data);	loca = setLoc(loca, 0,0,-1,97, data);
		
		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 0,0,1,97, data);
		
		// The step with value 63 gives the spot each sign position is copied from.
		loca = setLoc(loca, 		-1,0,0,63);
		
	    // Cloning keeps sign1 fixed even if setLoc moves and returns the same Location object
	    // instead of a new one.
	    sign1 = loca.clone();
		
		// The same ring shape is walked around the next centre. Example: from sign1 at S, the ring
		// runs S+(1,0,9) to S+(1,0,11), across to S+(-1,0,11), back to S+(-1,0,9) and S+(0,0,9),
		// and the last step puts sign2 at S+(0,0,10).
		loca = setLoc(loca, 		1,0,9,97, data);	loca = setLoc(loca, 0,0,1,97, data);

		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, -1,0,0,97, data);

		loca = setLoc(loca, 		-1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,97, data);

		loca = setLoc(loca, 		0,0,-1,97, data);	loca = setLoc(loca, 1,0,0,97, data);

		loca = setLoc(loca, 		0,0,1,63);
		
		sign2 = loca.clone();
		
		// Traced the same way, sign3 ends at S+(9,0,10).
		loca = setLoc(loca, 		8,0,-1,97, data);

		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 0,0,1,97, data);

		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, -1,0,0,97, data);

		loca = setLoc(loca, 		0,0,-1,97, data);	loca = setLoc(loca, 1,0,0,63);
		
		sign3 = loca.clone();
		
		// Here sign4 ends at S+(9,0,0), so if the offsets add up the four signs sit on the corners
		// of a 9 by 10 rectangle.
		loca = setLoc(loca, 		-1,0,-9,97, data);	loca = setLoc(loca, 0,0,-1,97, data);	loca = setLoc(loca, 0,0,-1,97, data);

		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 0,0,1,97, data);

		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,63);
		
		sign4 = loca.clone();
		
		// From sign4 this jumps to S+(1,1,1) and walks the first ring again one layer up. Its
		// ninth step lands on S+(0,1,0), straight above sign1, with value 97 rather than 63, so
		// this layer fills the centre as well.
		loca = setLoc(loca, 		-8,1,1,97, data);

		loca = setLoc(loca, 		-1,0,0,97, data);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,97, data);

		loca = setLoc(loca, 		0,0,-1,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);

		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, -1,0,0,97, data);
		
		
		// Repeats the ring around sign2 one layer up, ending at S+(0,1,10) above it.
		loca = setLoc(loca, 		1,0,9,97, data);	loca = setLoc(loca, 0,0,1,97, data);

		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, -1,0,0,97, data);

		loca = setLoc(loca, 		0,0,-1,97, data);	loca = setLoc(loca, 0,0,-1,97, data);	loca = setLoc(loca, 1,0,0,97, data);

		loca = setLoc(loca, 		0,0,1,97, data);
		
		
		
		
		// Repeats the ring around sign3 one layer up, ending above it at S+(9,1,10).
		loca = setLoc(loca, 		8,0,-1,97, data);

		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 0,0,1,97, data);

		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, -1,0,0,97, data);

		loca = setLoc(loca, 		0,0,-1,97, data);	loca = setLoc(loca, 1,0,0,97, data);
		
		
		
		
		// Repeats the ring around sign4 one layer up. The final step ends at S+(9,1,0), above
		// sign4, and no sign position is recorded in this upper layer.
		loca = setLoc(loca, 		-1,0,-9,97, data);	loca = setLoc(loca, 0,0,-1,97, data);	loca = setLoc(loca, 0,0,-1,97, data);

		loca = setLoc(loca, 		1,0,0,97, data);	loca = setLoc(loca, 1,0,0,97, data);	loca = setLoc(loca, 0,0,1,97, data);

		loca = setLoc(loca, 		0,0,1,97, data);	loca = setLoc(loca, -1,0,0,97, data);	loca = setLoc(loca, 0,0,-1,97, data);
		
		
	}
	
	
	
	
}

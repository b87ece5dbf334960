package me.renritra.Dota;

import me.renritra.Dota.Shopitems.Blindheit;
import me.renritra.Dota.Shopitems.Bogen;
import me.renritra.Dota.Shopitems.Excalibur;
import me.renritra.Dota.Shopitems.Gegengift;
import me.renritra.Dota.Shopitems.Gift;
import me.renritra.Dota.Shopitems.Kurzschwert;
import me.renritra.Dota.Shopitems.Langbogen;
import me.renritra.Dota.Shopitems.Langschwert;
import me.renritra.Dota.Shopitems.Pfeile;
import me.renritra.Dota.Shopitems.Ruestung;
import me.renritra.Dota.Shopitems.Steine;
import me.renritra.Dota.Shopitems.Stiefel_der_Winde;

import org.bukkit.Location;
import org.bukkit.block.Sign;
import org.bukkit.entity.Player;

public class Items {

	private Main plugin;

	private final String excaliburName = "Excalibur";
	private final String langschwertName = "Langschwert";
	private final String kurzschwertName = "Kurzschwert";
	private final String langbogenName = "Langbogen";
	private final String pfeileName = "Pfeile";
	private final String bogenName = "Bogen";
	private final String ruestungName = "Ruestung";
	private final String steineName = "Steine";
	private final String windstiefelName = "Windstiefel";
	private final String blindheitName = "Blindheit";
	private final String gegengiftName = "Gegengift";
	private final String giftName = "Gift";

	private final Excalibur excalibur;
	private final Langschwert langschwert;
	private final Kurzschwert kurzschwert;
	private final Langbogen langbogen;
	private final Pfeile pfeile;
	private final Bogen bogen;
	private final Ruestung ruestung;
	private final Steine steine;
	private final Stiefel_der_Winde stiefelDerWinde;
	private final Blindheit blindheit;
	private final Gegengift gegengift;
	private final Gift gift;

	/**
	 * One instance of each shop item is made here, so addItem reuses the same objects for every
	 * player and purchase.
	 */
	public Items(Main plugin){
		this.plugin = plugin;
		this.excalibur = new Excalibur(plugin);
		this.langschwert = new Langschwert(plugin);
		this.kurzschwert = new Kurzschwert(plugin);
		this.langbogen = new Langbogen(plugin);
		this.pfeile = new Pfeile(plugin);
		this.bogen = new Bogen(plugin);
		this.ruestung = new Ruestung(plugin);
		this.steine = new Steine(plugin);
		this.stiefelDerWinde = new Stiefel_der_Winde(plugin);
		this.blindheit = new Blindheit(plugin);
		this.gegengift = new Gegengift(plugin);
		this.gift = new Gift(plugin);
	}

	public void getItem(Location loc, Player p){
		// Only a block whose state is a Sign is rewritten; any other block is left as is and the
		// player gets no message.
		if(loc.getBlock().getState() instanceof Sign){
			Sign s = (Sign) loc.getBlock().getState();

			getInt(s);

			s.setLine(0,"[Dota]");
			s.setLine(1,"[Shop]");
			s.setLine(2,s.getLine(2));
			s.setLine(3,"Test");
			s.update();

			p.sendMessage("Schild erstellt.");
		}
	}

	public String getString(String item){
		String hilf = null;
		// The string switch matches exact text, so " 1" or "01" fall to the default and give
		// "Fehler".
		switch (item){
			case "1": hilf = excaliburName; break;
			case "2": hilf = langschwertName; break;
			case "3": hilf = kurzschwertName; break;
			case "4": hilf = langbogenName; break;
			case "5": hilf = pfeileName; break;
			case "6": hilf = bogenName; break;
			case "7": hilf = ruestungName; break;
			case "8": hilf = steineName; break;
			case "9": hilf = windstiefelName; break;
			case "10": hilf = blindheitName; break;
			case "11": hilf = gegengiftName; break;
			case "12": hilf = giftName; break;
			default: hilf = "Fehler"; break;
		}
		return hilf;
	}

	/**
	 * lines must hold at least three entries, since index 2 is read without a check; a null at
	 * that index makes the string switch throw a NullPointerException.
	 */
	public void addItem(String lines[], Player p){

		String line = lines[2];
		switch (line) {
			case "1": excalibur.addItem(p); break;
			case "2": langschwert.addItem(p); break;
			case "3": kurzschwert.addItem(p); break;
			case "4": langbogen.addItem(p); break;
			case "5": pfeile.addItem(p); break;
			case "6": bogen.addItem(p); break;
			case "7": ruestung.addItem(p); break;
			case "8": steine.addItem(p); break;
			case "9": stiefelDerWinde.addItem(p); break;
			case "10": blindheit.addItem(p); break;
			case "11": gegengift.addItem(p); break;
			case "12": gift.addItem(p); break;
			// Any other text gives no item, but the inventory is still refreshed below.
			default: break;
		}

		p.updateInventory();
	}

	private int getInt(Sign s){
		int hilf = 1;
		String zahl = s.getLine(2);
		if(zahl.isEmpty()){return hilf;}
		try{
			hilf = Integer.parseInt(zahl);
		} catch (NumberFormatException exception){
			exception.printStackTrace();
		}
		return hilf;
	}

}

/*
 * Holds one player's name, fixed when built, and a gold amount that only setAmount changes.
 */
package me.renritra.Dota;

/**
 * One player's gold account.
 */
public class Money {

    private final String name;
    private int amount;

    public Money(String name, int amount){
        this.name = name;
        this.amount = amount;
    }

    public String getName(){
        return name;
    }

    public int getAmount(){
        return amount;
    }

    public void setAmount(int amount){
        this.amount = amount;
    }

}

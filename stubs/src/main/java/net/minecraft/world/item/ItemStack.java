// Stand-in for the game's ItemStack; these stacks carry no tag.
package net.minecraft.world.item;

public class ItemStack {
    public Item item;
    private int count;

    public ItemStack(Item item) { this(item, 1); }

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public int m_41613_() { return count; }
    public void m_41764_(int count) { this.count = count; }
    public void m_41774_(int amount) { count -= amount; }
    public ItemStack m_41777_() { return new ItemStack(item, count); }
    public boolean m_150930_(Item item) { return count > 0 && this.item == item; }
    public static boolean m_150942_(ItemStack a, ItemStack b) { return a.m_150930_(b.item) && b.m_150930_(a.item); }
}

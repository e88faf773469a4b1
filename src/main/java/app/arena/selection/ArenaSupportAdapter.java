/*
 * RecyclerView adapter with two behaviours, fixed by which constructor runs. In mode 0 (the
 * IndexListener constructor) it shows Race, HistoryDefinition and ClassDefinition entities, sorted
 * once, in a single row type with an optional highlight of the chosen row. In mode 1 (the
 * HostActivity/Player constructor) it shows ShopItems filtered by player level, followed by a null
 * entry that becomes the footer. In mode 1, getItemViewType derives each row's type from the
 * ShopItem's fields, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills
 * only the views that type uses. selectedPosition is shared state: mode 0 uses it for the
 * highlighted row, and mode 1 uses it for the tutorial animation.
 */
package app.arena.selection;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import host.HostActivity;
import app.duel.ArenaSlot;
import app.duels.ClickDispatcher;
import app.support.GameUtils;
import history.HistoryDefinition;
import chat.ClassDefinition;
import chat.Race;
import chat.RaceVariant;
import chat.ShopItem;

import com.sollaro.duels.rpg.pvp.arena.R;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Entity;
import com.sollaro.duels.rpg.pvp.arena.model.entities.Player;
import com.sollaro.duels.rpg.pvp.arena.model.item.Eatable;
import com.sollaro.duels.rpg.pvp.arena.model.item.ItemAbs;
import com.makeramen.roundedimageview.RoundedImageView;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Random;

import recycler.BaseViewHolder;
import recycler.RecyclerViewAdapter;
import resources.ColorResources;
import sorting.AiPointsComparator;

import util.Skills;

public final class ArenaSupportAdapter extends RecyclerViewAdapter {
	/**
	 * Set to 0 or 1 by the constructors; every switch in this class treats any value other than 0
	 * the same as 1.
	 */
	public final int mode;

   public final Context context;
   /**
    * Holds a SummonTrigger in mode 1 or an IndexListener in mode 0, so it is typed as Object to
    * accept either constructor's listener.
    */
   public final Object callback;
   /**
    * In mode 1 this is the Player and is cast back when binding portrait and arena rows. In mode 0
    * it is a Random that is replaced on every bind.
    */
   public Object dataSource;
   /**
    * In mode 1 the last entry is the null footer placeholder, so its size counts one extra row.
    */
   public ArrayList items;
   /**
    * -1 means nothing selected yet. Mode 0 compares it against row positions; mode 1 uses it only
    * to limit the tutorial animation.
    */
   public int selectedPosition = -1;
   
	@Override
	public int getItemCount()
	{
		switch (this.mode)
		{
			case 0:
				return this.items.size();
			case 1:
			default:
				return this.items.size();
		}
	}
	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position)
	{
		switch (this.mode)
		{
			case 0:
			{
				JobViewHolder c = (JobViewHolder) holder;
				// Each bind starts a fresh Random seeded with the day of the year (Calendar field
				// 6), so pickRandom starts from the same sequence throughout a given day.
				this.dataSource = new Random(Calendar.getInstance().get(6));
				Entity element = (Entity) this.items.get(position);
				c.iconView.setImageResource(element.getIcon());
				if (element instanceof Race)
				{
					Race iel = (Race) element;
					c.nameText.setText(iel.description);
					RaceVariant portrait = GameUtils.pickRandom(iel.portraits, (Random) this.dataSource);
					int pic = Skills.iconResource(this.context, portrait.drawableName);
					// Stores the chosen portrait's icon on the Race, so later reads of getIcon
					// match the portrait shown in this row.
					iel.setIcon(pic);
					c.iconView.setImageResource(pic);
					c.borderImage.setImageResource(iel.backgroundArt);
				}
				else if (element instanceof HistoryDefinition)
				{
					HistoryDefinition lovel = (HistoryDefinition) element;
					c.borderImage.setImageResource(lovel.backgroundArt);
					c.nameText.setText(lovel.description);
				}
				else if (element instanceof ClassDefinition)
				{
					ClassDefinition vel = (ClassDefinition) element;
					c.borderImage.setImageResource(vel.backgroundArt);
					Spanned t = vel.description;
					c.nameText.setText(t);
					// A class at level 0 is shown greyed out: saturation 0, a dimmed icon, the
					// hider view removed and a replacement message. The else branch undoes each of
					// these, because holders are recycled and would otherwise keep the grey look.
					if (element.getLevel() == 0)
					{
						ColorMatrix matrix = new ColorMatrix();
						matrix.setSaturation(0);
						c.borderImage.setColorFilter(new ColorMatrixColorFilter(matrix));
						c.iconView.setColorFilter(new ColorMatrixColorFilter(matrix));
						c.iconView.setAlpha((float) 0.6);
						c.hiderImage.setVisibility(View.GONE);
						String message = "<strong><big>" + vel.getName() + "</strong></big> is not available for this origin.";	
						c.nameText.setText(Html.fromHtml(message));
					}
					else
					{
						c.borderImage.setColorFilter(null);
						c.iconView.setColorFilter(null);
						c.iconView.setAlpha((float) 1);
						c.hiderImage.setVisibility(View.VISIBLE);
						c.nameText.setText(t);
					}
				}
				// Both listeners are rebuilt on every bind so that a recycled holder reports the
				// element it currently shows.
				c.hiderImage.setOnClickListener(new ClickDispatcher(3, this, element));
				c.pricesContainer.setOnClickListener(new ArenaClickListener(this, element, c, 0));
				// Rows keep their default style until a selection exists. After that, the selected
				// row gets full alpha and a green border, and every other row gets half alpha and
				// a black border.
				if (-1 != this.selectedPosition)
				{
					if (c.getAdapterPosition() == this.selectedPosition)
					{
						this.applyLockedStyle(c.pricesContainer, c.artImage, false);
					}
					else
					{
						this.applyLockedStyle(c.pricesContainer, c.artImage, true);
					}
				}
				break;
			}
			case 1:
			default:
			{
				PlayerViewHolder c = (PlayerViewHolder) holder;
				// The branch is chosen by the same type that onCreateViewHolder used, so the
				// holder's fields match the inflated layout. Footer rows fall through every
				// branch, which matters because currItem is null for them.
				int viewType = getItemViewType(position);
				ShopItem currItem = (ShopItem) this.items.get(position);
				if (viewType == app.arena.selection.ArenaSupportAdapter.TYPE_DIVIDER)
				{
					c.subtitleText.setText(currItem.dividerTitle);
				}
				else if (viewType == app.arena.selection.ArenaSupportAdapter.TYPE_IAP_EMOTE)
				{
					c.statusIcon.setImageResource(currItem.getIcon());
					c.countText.setText(currItem.getDisplayName());
					String s = currItem.offer.getPricing().price + "";
					c.valueText.setText(s);
					SkillClickListener listener = new SkillClickListener(this, c, currItem, 0);
					c.contentContainer.setOnClickListener(listener);
				}
				else if (viewType == app.arena.selection.ArenaSupportAdapter.TYPE_IAP_PORTRAIT)
				{
					c.titleText.setText(currItem.getDisplayName());
					int pic = ((Player)this.dataSource).getIconFromStringPortrait(this.context);
					c.leftIcon.setImageResource(pic);
					// The bonus label is the amount with a plus sign; for example, an amount of 50
					// shows "+50".
					c.labelText.setText("+" + currItem.amount);
					
					if (currItem.offer != null)
					{
						String s = currItem.offer.getPricing().price + "";
						c.valueText.setText(s);
						c.rightIcon.setImageResource(currItem.getIcon());
					}
				
					SkillClickListener listener = new SkillClickListener(this, c, currItem, 1);
					c.contentContainer.setOnClickListener(listener);
				}
				else if (viewType == app.arena.selection.ArenaSupportAdapter.TYPE_SUPPORT_ITEM)
				{
					// The avatar is hidden first and shown again only for an Eatable with an
					// installable, so a recycled row cannot keep a stale avatar.
					c.avatarImage.setVisibility(View.GONE);
					String name = currItem.getDisplayName();
					c.titleText.setText(name);
					c.leftIcon.setImageResource(currItem.getIcon());
					if (currItem.slot != null)
					{
						ArenaSlot sl = currItem.slot;
						ItemAbs item = sl.item;
						if (sl.item instanceof Eatable && ((Eatable) sl.item).getInstallable() != null)
						{
							c.avatarImage.setVisibility(View.VISIBLE);
							c.avatarImage.setImageResource(((Eatable) sl.item).getInstallable().getIcon());
						}
						// A secondary icon of 0 means the item has none, so the row falls back to
						// the item's main icon.
						if (item.getSecondaryIcon() != 0)
						{
							c.rightIcon.setImageResource(item.getSecondaryIcon());
						}
						else
						{
							c.rightIcon.setImageResource(item.getIcon());
						}
						c.rightIcon.setOnClickListener(new ItemClickListener2(this, item));
						// The count label is "x" followed by the slot index; for example, index 3
						// shows "x3".
						String letter = "x" + sl.index;
						c.valueText.setText(letter);
					}
					SkillClickListener listener = new SkillClickListener(this, c, currItem, 2);
					c.contentContainer.setOnClickListener(listener);
				}	
				else if (viewType == app.arena.selection.ArenaSupportAdapter.TYPE_QUEST_ITEM)
				{
					// getItemViewType never produces this row type
					throw new NullPointerException();
				}				
				else if (viewType == app.arena.selection.ArenaSupportAdapter.TYPE_ARENA)
				{
					// An arena above the player's level shows a lock and a no-op listener. The
					// no-op listener replaces whatever listener a recycled row carried, so the
					// locked row does nothing when tapped.
					if (((Player)this.dataSource).getLevel() < currItem.getLevel())
					{
						c.statusIcon.setImageResource(R.drawable.locked);
						String errorMessage = "Arena unlocks on Level " + currItem.getLevel();
						c.countText.setText(errorMessage);
						NoOpClickListener listener = new NoOpClickListener();
						c.contentContainer.setOnClickListener(listener);
					}
					else
					{
						View v = c.contentContainer;
						// The tutorial pulse runs only for a level 7 player with 0 honor. Raising
						// selectedPosition to this position stops the same row from animating
						// again. For example, from -1 the arena at position 4 animates and sets
						// the value to 4; a rebind of position 4 fails the 4 > 4 test and does not
						// animate.
						if (position > this.selectedPosition && ((Player)this.dataSource).getHonor() == 0 && ((Player)this.dataSource).getLevel() == 7)
						{
							v.startAnimation(AnimationUtils.loadAnimation(this.context, R.anim.tutorial_alpha));
							this.selectedPosition = position;
						}
						
						c.statusIcon.setImageResource(R.drawable.ic_pvp_contest);
						c.countText.setText("Enter Arena Lobby");
						MoveClickListener listener = new MoveClickListener(this, currItem);
						c.contentContainer.setOnClickListener(listener);
					}
				}
				break;
			}
		}
	}
	@Override
	public BaseViewHolder onCreateViewHolder(RecyclerView parent, int viewType)
	{	
		BaseViewHolder result;
		switch (this.mode)
		{
			case 0:
			{
				// Mode 0 uses one layout for every row, matching the single type 0 from
				// getItemViewType.
				View view = GameUtils.inflateRow(parent, R.layout.cc_base_layout_big, parent,false);
				JobViewHolder c = new JobViewHolder(view);
				c.hiderImage = (ImageView) view.findViewById(R.id.cc_right_sec_iv);
				c.borderImage = (RoundedImageView) view.findViewById(R.id.cc_background_art_iv);
				c.artImage = (RoundedImageView) view.findViewById(R.id.hider);
				c.pricesContainer = (ViewGroup) view.findViewById(R.id.cc_cont);
				c.iconView = (ImageView) view.findViewById(R.id.cc_iv);
				c.nameText = (TextView) view.findViewById(R.id.cc_desc);
				result = c;
				break;
			}
			case 1:
			default:
			{
				// Each type that getItemViewType can return in mode 1 has a case here.
				View view = null;
				switch (viewType)
				{
					case TYPE_DIVIDER:
						view = GameUtils.inflateRow(parent, R.layout.item_divider_title, parent, false);
						break;
					case TYPE_IAP_EMOTE:
						view = GameUtils.inflateRow(parent, R.layout.item_iap_huge, parent, false);
						break;
					case TYPE_IAP_PORTRAIT:
						view = GameUtils.inflateRow(parent, R.layout.item_iap_layout_2, parent, false);
						break;
					case TYPE_SUPPORT_ITEM:
						view = GameUtils.inflateRow(parent, R.layout.item_support_layout, parent, false);
						break;
					case TYPE_QUEST_ITEM:
						view = GameUtils.inflateRow(parent, R.layout.item_duel_support_layout, parent, false);
						break;
					case TYPE_ARENA:
						view = GameUtils.inflateRow(parent, R.layout.item_pvp_arena_start_support_layout, parent, false);
						break;
					case TYPE_FOOTER:
						view = GameUtils.inflateRow(parent, R.layout.item_support_footer, parent,false);
						break;
				}
				PlayerViewHolder c = new PlayerViewHolder(view);
		
				// Every id is looked up whatever layout was inflated, and findViewById returns
				// null for ids a layout lacks. Binding code must therefore touch only the fields
				// its own row type provides.
				c.subtitleText = (TextView) view.findViewById(R.id.divider_title_tv);
				c.highlightView = view.findViewById(R.id.iap_stripe);
				c.avatarImage = (CircleImageView) view.findViewById(R.id.item_sec_pic);
				TextView price = (TextView) view.findViewById(R.id.item_price_tv);
				c.statusIcon = (ImageView) view.findViewById(R.id.support_duel_player_icon_iv);
				c.countText = (TextView) view.findViewById(R.id.item_list_support_duel_left_tv);
				c.titleText = (TextView) view.findViewById(R.id.item_list_support_name_tv);
				c.leftIcon = (ImageView) view.findViewById(R.id.support_icon_iv);
				c.rightIcon = (ImageView) view.findViewById(R.id.support_reward_iv);
				c.labelText = (TextView) view.findViewById(R.id.iap_count_tv);
				RoundedImageView stripe = (RoundedImageView) view.findViewById(R.id.support_border_background);
				c.valueText = (TextView) view.findViewById(R.id.iap_price_item_tv);
				c.contentContainer = (ViewGroup) view.findViewById(R.id.list_support_item_clicker);
				result = c;
			}
		}
		return result;
	}
	/**
	 * The mode 1 constructor keeps only items whose requiredLevel is at most the player's level;
	 * for a level 5 player, an item requiring 6 is dropped.
	 */
	public ArenaSupportAdapter(HostActivity activity, Player player, ArrayList list, SummonTrigger callback)
	{
		this.mode = 1;
		this.items = new ArrayList<ShopItem>();
		this.context = activity;
		this.dataSource = player;
		this.items = new ArrayList<ShopItem>();
	
		for (Object entry : list)
		{
			ShopItem currItem = (ShopItem) entry;
			if (currItem.requiredLevel <= player.getLevel())
			{
				this.items.add(currItem);
			}
		}
		
		// a trailing null entry becomes the footer row
		if (this.items.size() > 0)
		{
			// Because the footer is added only when something passed the filter, an empty result
			// gives zero rows rather than a lone footer.
			this.items.add(null);
		}

		this.callback = callback;
	}
	
	/**
	 * The mode 0 constructor sorts the caller's list in place, because items is the same list
	 * object. The Random set here is replaced by the day-seeded one on the first bind.
	 */
	public ArenaSupportAdapter(Context context, ArrayList items, IndexListener callback)
	{
		super();
		this.mode = 0;
		this.context = context;
		this.items = items;
		Collections.sort(items, new AiPointsComparator(10));
		this.callback = callback;
		this.dataSource = new Random();
	}
	
	/**
	 * These view-type values only need to be distinct. getItemViewType returns them and
	 * onCreateViewHolder switches on them.
	 */
	private static final int TYPE_ARENA = 5;
	private static final int TYPE_DIVIDER = 6;
	private static final int TYPE_FOOTER = 7;
	private static final int TYPE_IAP_EMOTE = 3;
	private static final int TYPE_IAP_PORTRAIT = 2;
	private static final int TYPE_QUEST_ITEM = 4;
	private static final int TYPE_SUPPORT_ITEM = 1;

	/**
	 * Styles a row as either locked or selected: locked gives half alpha and a black border, and
	 * unlocked gives full alpha and the green border.
	 */
	public void applyLockedStyle(ViewGroup cont, RoundedImageView stripe, boolean locked)
	{
		if (locked)
		{
			cont.setAlpha(0.5F);
			stripe.setBorderColor(Color.BLACK);
		}
		else
		{
			cont.setAlpha(1.0F);
			stripe.setBorderColor(ColorResources.getColor(this.context, R.color.fancy_green));
		}
	}
	
	@Override
	public int getItemViewType(int position)
	{
		int result;
		switch (this.mode)
		{
			case 0:
				result = 0;
				break;
			case 1:
			default:
			{
				// The last position is always the footer, which relies on the constructor having
				// appended the null entry.
				if (position == this.items.size() - 1)
				{
					result = app.arena.selection.ArenaSupportAdapter.TYPE_FOOTER;
				}
				else
				{
					ShopItem item = (ShopItem) this.items.get(position);
					ArenaSlot sl = item.slot;
					// Precedence: slot, then offer (huge or not), then the arena entry (special), then divider; an
					// item matching none throws.
					if (sl != null)
					{
						result = app.arena.selection.ArenaSupportAdapter.TYPE_SUPPORT_ITEM;
					}
					else if (item.offer != null)
					{
						if (item.huge)
						{
							result = app.arena.selection.ArenaSupportAdapter.TYPE_IAP_EMOTE;
						}
						else
						{
							result = app.arena.selection.ArenaSupportAdapter.TYPE_IAP_PORTRAIT;
						}
					}
					else if (item.special)
					{
						result = app.arena.selection.ArenaSupportAdapter.TYPE_ARENA;
					}
					else if (item.dividerTitle != null)
					{
						result = app.arena.selection.ArenaSupportAdapter.TYPE_DIVIDER;
					}
					else {
						throw new RuntimeException("Missing VIEW_TYPE for Support: " + ((ShopItem) this.items.get(position)).getName());
					}
				}
			}
		}
		return result;
	}
}

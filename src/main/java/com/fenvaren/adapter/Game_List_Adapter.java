/*
 * Fills each game row with its name, its open–close time text and a status button reading Play
 * Game, Time out or Close, chosen by where the current time falls in the game's window. Binding
 * parses now and both times to minute precision on one shared day, then takes one of three
 * branches: now at or after opening, so the close lies result_date days ahead; now after midnight
 * and before closing, so the opening lies result_date days back; or neither. Each rebuilds full
 * dated times from today's date to compare. Only a row labelled Play Game opens Game_Activity when
 * tapped.
 */
package com.fenvaren.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.Game_Activity;
import com.fenvaren.R;
import com.fenvaren.model.Play_game_Data;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Lists games and shows, per row, whether play is open right now.
 */
public abstract class Game_List_Adapter extends RecyclerView.Adapter<Game_List_Adapter.ViewHolder> {

    List<Play_game_Data>  data;
    Context               context;

     /**
      * Subclasses must implement this to create the adapter; it takes a row position and the
      * game's id, name, open and close time strings.
      */
     protected abstract  void onItemClick(int pos, String game_id, String game_name, String open_time, String close_time);

    /**
     * Keeps the caller's list by reference; binding and the row click handler both read it, so it
     * must match what the adapter last reported to RecyclerView.
     */
    public Game_List_Adapter(List<Play_game_Data> data, Context context)
    {
        this.data    = data;
         this.context = context;


    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType)
    {
        // Inflated with attachToRoot false because RecyclerView adds the row to its parent itself.
        View view= LayoutInflater.from(context).inflate(R.layout.game_list,parent,false);
        return new ViewHolder(view);

    }


    @SuppressLint("ResourceType")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position)
    {
        String getCurrentTime= null;
        Date cc_time = null;
        Date opentime = null,closetime = null;
        Date twelveclock = null;
        Calendar c = Calendar.getInstance();
        SimpleDateFormat df = new SimpleDateFormat("hh:mmaa", Locale.ENGLISH);  //date format
        // Now is formatted to hh:mmaa and parsed back below, which drops the date and seconds so
        // it compares with the parsed open and close times on the same epoch day.
        getCurrentTime  = df.format(c.getTime());

        String openingtime = data.get(position).getOpenTime();
        // myTime holds the closing-time string.
        String myTime = data.get(position).getCloseTime();
        // A non-numeric result_date throws NumberFormatException here, before any view is set;
        // each branch parses it again for its own use.
        int result_date=Integer.parseInt(data.get(position).getResult_date());



        SimpleDateFormat df0 = new SimpleDateFormat("yyyy/MM/dd", Locale.getDefault());  //date format
        // Parses the three times, and re-prints them in the same hh:mmaa shape when the branches
        // build dated strings.
        SimpleDateFormat sdf = new SimpleDateFormat("hh:mmaa",Locale.ENGLISH);

        // Open and close times must look like 09:00PM. The parses run in order, so if one fails,
        // every one after it stays null. AM/PM text, including "12:00Am", is matched against the
        // English markers, ignoring case, whatever the default locale.
        try {
            cc_time = sdf.parse(getCurrentTime);
            closetime = sdf.parse(myTime);
            opentime = sdf.parse(openingtime);
            // 12:00Am parses to the very start of that epoch day, so twelveclock.before(cc_time)
            // fails only during the minute 12:00AM.
            twelveclock = sdf.parse("12:00Am");
        } catch (ParseException e) {
            e.printStackTrace();
        }

        SimpleDateFormat dayFormat = new SimpleDateFormat("yyyy-MM-dd",Locale.getDefault());

        Date date = new Date();

        // result is today's date, the prefix of every dated string below. Since twelveclock is
        // parsed last, a non-null twelveclock means all four times above parsed.
        String result=dayFormat.format(date);
        // Any status other than "1", or a time that failed to parse, shows Close. A null status
        // throws.
        if (data.get(position).getStatus().equals("1") && twelveclock != null)
        {
            // Now is at or after the opening time, so the session opened today and
            // closes result_date days ahead. Example: opening 09:00PM, closing 01:00AM,
            // result_date 1. At 10:00PM the close is tomorrow 01:00AM, so the row shows Play Game.
            if (closetime != null && opentime != null && cc_time != null && !cc_time.before(opentime) && twelveclock !=null && twelveclock.before(cc_time))
            {
                // Joins a date and a 12-hour time, as in today:09:00PM, so opening and closing can
                // fall on different days.
                SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd:hh:mmaa",Locale.ENGLISH);
                Log.d("ldkfl","if"+position);
                Date closing_day;
                String now_date,opening_date,closing_date;
                Calendar calendar = Calendar.getInstance();
                // closing_day is today plus result_date days; with result_date 0 the session
                // closes the same day it opens.
                calendar.add(Calendar.DATE,Integer.parseInt(data.get(position).getResult_date()));
                closing_day=calendar.getTime();
                SimpleDateFormat currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                now_date=result+":"+getCurrentTime;
                opening_date=result+":"+ sdf.format(opentime);
                // Only the closing string takes the shifted date; now and opening both use today's
                // date.
                closing_date=currentdate.format(closing_day)+":"+sdf.format(closetime);

                Log.d("dfsf",now_date);


                Date openingAt = null, closingAt = null,nowAt=null;

                try {
                    // Calendar.add has already carried the shifted day across month or year ends,
                    // so closing_date is a real calendar date.
                    closingAt = formatter.parse(closing_date);
                    openingAt= formatter.parse(opening_date);
                    nowAt = formatter.parse(now_date);
                    Log.d("sddsf",formatter.format(closingAt)+formatter.format(openingAt)+formatter.format(nowAt));

                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }
                String date3 = formatter.format(openingAt);

                Log.d("sbhgsdhfg", now_date+","+opening_date);

                // playable from the opening time until the closing date
                if (now_date.equals(opening_date) || nowAt.after(openingAt))
                {
                    Log.d("dssds","asd");

                   // The close is exclusive: when nowAt equals closingAt, at the closing minute,
                   // the row shows Time out.
                   if (nowAt != null && nowAt.before(closingAt))
                    {

                       // setBackground exists only from Jelly Bean on, so older devices fall back
                       // to setBackgroundDrawable.
                       if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                       {
                           holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_grad));
                       }
                       else {
                           holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.button_grad));
                       }

                        Log.d("Return", "getTestTime less than getCurrentTime ");
                        // The click handler matches this exact text, so changing the label also
                        // stops rows from opening Game_Activity.
                        holder.slot.setText("Play Game");
                    }
                    else
                   {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        {
                            holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.timeout));
                        }
                        else {
                            holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.timeout));
                        }
                        holder.slot.setText("Time out");
                    }
                }
                else
                {
                   if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                   {
                       holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.timeout));
                   }
                    else {
                       holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.timeout));
                   }
                    holder.slot.setText("Time out");
                }

            }

            else if (cc_time.after(twelveclock) && cc_time.before(closetime))
            {
                // Reached when now is before the opening time, after 12:00AM and before the
                // closing time, the part of a session that runs past midnight.
                SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd:hh:mmaa",Locale.ENGLISH);

                Log.d("ldkfl","else"+position);
                Date opening_day;
                String now_date,opening_date,today_opening,closing_date;
                Calendar calendar = Calendar.getInstance();

                // opening_day is today minus result_date days. With opening 09:00PM, closing
                // 01:00AM, result_date 1 and now 12:30AM, the window runs from yesterday 09:00PM
                // to today 01:00AM, so the row shows Play Game.
                calendar.add(Calendar.DATE, -Integer.parseInt(data.get(position).getResult_date()));
                opening_day=calendar.getTime();
                SimpleDateFormat currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                now_date=result+":"+getCurrentTime;
                closing_date=result+":"+ sdf.format(closetime);
                opening_date=currentdate.format(opening_day)+":"+sdf.format(opentime);
                // today_opening only feeds the equality test below; the after test uses the
                // shifted opening_date.
                today_opening=result+":"+sdf.format(opentime);

                Log.d("dfsf",now_date);


                Date closingAt = null, openingAt = null,nowAt=null;
                String date3 = "";

                try {
                    openingAt = formatter.parse(opening_date);
                    closingAt = formatter.parse(closing_date);
                    nowAt = formatter.parse(now_date);
                    date3 = formatter.format(nowAt);
                    Log.d("sddsf",formatter.format(closingAt)+formatter.format(openingAt)+formatter.format(nowAt));

                } catch (ParseException | NullPointerException e) {
                    e.printStackTrace();
                }

                Log.d("dsfhgdf",date3);



                // With result_date 0, e.g. opening 10:00AM, closing 06:00PM and now 08:00AM, the
                // opening is today and still ahead, so the outer else shows Time out.
                Log.d("sbhgsdhfg", now_date+","+today_opening);

                // Here the opening lies result_date days back and the close is today.
                if (now_date.equals(today_opening) || nowAt.after(openingAt))
                {
                    Log.d("dssds","asd");

                    if (nowAt.before(closingAt))
                    {
                        Log.d("ddfsdf","dfds");
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        {
                            holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_grad));
                        }
                        else {
                            holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.button_grad));
                        }

                        Log.d("Return", "getTestTime less than getCurrentTime ");
                        holder.slot.setText("Play Game");
                    }
                    else
                    {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        {
                            holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.timeout));
                        }
                        else {
                            holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.timeout));
                        }
                        holder.slot.setText("Time out");
                    }
                }
                else
                {
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                    {
                        holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.timeout));
                    }
                    else {
                        holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.timeout));
                    }
                    holder.slot.setText("Time out");
                }

            }
            else
            {
                // Reached when now is before opening and either at or past closing, or exactly
                // 12:00AM; the dated times are built as in the branch above. At 12:00AM with
                // opening 09:00PM, closing 01:00AM and result_date 1, now lies inside yesterday
                // 09:00PM to today 01:00AM and shows Play Game; at 02:00AM it is past today's
                // close and shows Time out.
                SimpleDateFormat formatter=new SimpleDateFormat("yyyy-MM-dd:hh:mmaa",Locale.ENGLISH);

                Log.d("ldkfl","else"+position);
                Date opening_day;
                String now_date,opening_date,today_opening,closing_date;
                Calendar calendar = Calendar.getInstance();

                calendar.add(Calendar.DATE, -Integer.parseInt(data.get(position).getResult_date()));
                opening_day=calendar.getTime();
                SimpleDateFormat currentdate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
                now_date=result+":"+getCurrentTime;
                closing_date=result+":"+ sdf.format(closetime);
                opening_date=currentdate.format(opening_day)+":"+sdf.format(opentime);
                today_opening=result+":"+sdf.format(opentime);

                Log.d("dfsf",now_date);


                Date closingAt = null, openingAt = null,nowAt=null;
                String date3 = "";

                try {
                    openingAt = formatter.parse(opening_date);
                    closingAt = formatter.parse(closing_date);
                    nowAt = formatter.parse(now_date);
                    date3 = formatter.format(nowAt);
                    Log.d("sddsf",formatter.format(closingAt)+formatter.format(openingAt)+formatter.format(nowAt));

                } catch (ParseException e) {
                    e.printStackTrace();
                }

                Log.d("dsfhgdf",date3);



                Log.d("sbhgsdhfg", now_date+","+today_opening);

                // Outside the minute 12:00AM, now is before the opening time here, so the shifted
                // opening decides this test.
                if (now_date.equals(today_opening) || nowAt.after(openingAt))
                {
                    Log.d("dssds","asd");

                    if (nowAt != null && nowAt.before(closingAt))
                    {
                        Log.d("ddfsdf","dfds");
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        {
                            holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.button_grad));
                        }
                        else {
                            holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.button_grad));
                        }
                        Log.d("Return", "getTestTime less than getCurrentTime ");
                        holder.slot.setText("Play Game");
                    }
                    else
                    {
                        if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                        {
                            holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.timeout));
                        }
                        else {
                            holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.timeout));
                        }
                        holder.slot.setText("Time out");
                    }
                }
                else
                {
                    if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
                    {
                        holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.timeout));
                    }
                    else {
                        holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.timeout));
                    }
                    holder.slot.setText("Time out");
                }

            }
        }
        else{
            if(Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN)
            {
                holder.slot.setBackgroundDrawable(ContextCompat.getDrawable(context, R.drawable.close));
            }
            else {
                holder.slot.setBackground(ContextCompat.getDrawable(context, R.drawable.close));
            }
            holder.slot.setText("Close");


        }

        // Stores the parsed close time as Date.toString text, or the string "null" if it failed to
        // parse; this is what a tap sends as Closing_Time. It is reset on every bind so a recycled
        // holder carries its current row's value.
        holder.ClosingTime= String.valueOf(closetime);
        holder.name.setText(data.get(position).getgName());
        // Shows the raw model strings, so the times appear even when they could not be parsed.
        holder.time.setText(data.get(position).getOpenTime()+" - "+data.get(position).getCloseTime());


    }


    @Override
    public int getItemCount()
    {
        return data.size();
    }


    /**
     * An inner, non-static class, so its click handler can reach the adapter's data and context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder
    {

        TextView    name, time,slot;

        /**
         * Holds the value from the latest bind and is null before the first one.
         */
        String ClosingTime=null;



        public ViewHolder(@NonNull final View itemView)
        {
            super(itemView);
            name  = itemView.findViewById(R.id.name);
            time  = itemView.findViewById(R.id.time);
            slot  = itemView.findViewById(R.id.slot);

            // Set once per holder; the handler reads the label and position at tap time, so it
            // follows whatever row the holder is bound to.
            itemView.setOnClickListener(v ->
            {

                if (slot.getText().toString().equals("Play Game"))
                {

                    Intent i=new Intent(context, Game_Activity.class);
                    // getLayoutPosition gives the row's current position in the laid-out list; the
                    // id comes from data, the name from the shown text.
                    i.putExtra("id",data.get(getLayoutPosition()).getgId());
                    i.putExtra("Closing_Time",ClosingTime);
                    i.putExtra("game_name",name.getText().toString().trim());

                    context.startActivity(i);

                }
            });
        }

    }


}

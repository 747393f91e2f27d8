/*
 * Binds a list of Model rows to a RecyclerView in which each row shows a label and an amount
 * field, checks each typed amount against minimum and maximum limits read from
 * Home_Activity2.messageModule, and keeps a running total. The game string picks the limit pair
 * (jodi for "jantri", haruf for anything else), the key prefix in the static
 * Game_Activity.game_data map, and which Game_Activity total method is called. On each edit the
 * text watcher validates in onTextChanged; afterTextChanged then writes the row's amount into
 * game_data and ExpAmtArray and sums ExpAmtArray into the total. Binding reads game_data back, so
 * typed amounts survive row recycling.
 */
package com.fenvaren.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.fenvaren.Game_Activity;
import com.fenvaren.Home_Activity2;
import com.fenvaren.R;
import com.fenvaren.model.Model;
import com.fenvaren.model.playgame_data;

import java.util.ArrayList;
import java.util.List;

public class Game_Adapter extends  RecyclerView.Adapter<Game_Adapter.ViewHolder>{
    private static final String TAG = "Game_Adapter";
    Context context;
    List<Model> data;
    /**
     * Set by onTextChanged and cleared by afterTextChanged, so afterTextChanged does its work only
     * once per change; it is one flag shared by every row.
     */
    boolean isOnTextChanged=false;
    Game_Activity game_activity;
    String game;
    /**
     * Recomputed from scratch on each edit, so it never carries a stale sum between calls.
     */
    int ExpenseFinalTotal = 0;
    /**
     * One amount string per row position, summed to give the total; entries for untouched rows
     * stay "0" and an empty string makes the sum throw.
     */
    ArrayList<String> ExpAmtArray =new ArrayList<>();
    /**
     * game also decides which limits, map key prefix and total callback each row uses.
     */
    public Game_Adapter(List<Model> data, Context context, Game_Activity game_activity, String game) {
        this.data=data;
        this.context=context;
        this.game_activity=game_activity;
        this.game=game;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(context).inflate(R.layout.game,parent,false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the label changes here; game_data still stores the raw name "100" for this row.
        if(data.get(position).getName().equals("100")){
            holder.textView.setText("00");
        }else {
            holder.textView.setText(data.get(position).getName());
        }
        // A recycled row drops the watcher of the row it showed before and shows this row's amount.
        if (holder.watcher != null) holder.ed.removeTextChangedListener(holder.watcher);
        // Keyed by game plus position. The watcher is detached at this point, so restoring the
        // text does not write game_data again or recompute the total.
        playgame_data saved = Game_Activity.game_data.get(game + position);
        holder.ed.setText(saved == null ? "" : saved.getAmount());
        // last accepted input, restored when a typed value is out of range
        final String[] lastValue = {holder.ed.getText().toString()};

        // setOnFocusChangeListener replaces the previous listener, so unlike text watchers it
        // needs no removal on rebind.
        holder.ed.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Log.e(TAG, "onFocusChange: "+hasFocus );
                // The minimum is only fully enforced on focus loss, because while typing a short
                // prefix such as "5" toward "50" must not be rejected.
                if (!hasFocus) {
                    if("jantri".equals(game)) {
                        String jodi_max = Home_Activity2.messageModule.getJodi_maximum();
                        String jodi_min = Home_Activity2.messageModule.getJodi_minimum();

                        Log.e(TAG, "onTextChanged: "+Home_Activity2.messageModule.getJodi_maximum()+"\n"+Home_Activity2.messageModule.getJodi_minimum());
                        int intjodim_max =0 ;
                        int intjodim_min = 0;
                        int intjodimEr = 0;
                        try {

                            intjodim_max = Integer.parseInt(jodi_max);
                            intjodim_min = Integer.parseInt(jodi_min);
                            intjodimEr = Integer.parseInt(holder.ed.getText().toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        // Empty, non-numeric or zero text parses as 0 here and skips the check, so
                        // an empty field can lose focus without a toast.
                        if (intjodimEr == 0) {

                        }
                        else  if(intjodimEr<intjodim_min){

                            // Clearing the text re-enters the watcher with "", which sets
                            // lastValue to "" and drives afterTextChanged into its
                            // NumberFormatException path, dropping the row from game_data and the
                            // total.
                            holder.ed.setText(lastValue[0] = "");

                            String errorMsg = "Minimum = " + Home_Activity2.messageModule.getJodi_minimum() + "\nMaximum = " + Home_Activity2.messageModule.getJodi_maximum();
                            Toast toast = Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP, 0, 0);
                            toast.show();
                        }
                    }else {
                        // Every game other than "jantri" uses the haruf limits.
                        String haruf_max = Home_Activity2.messageModule.getHaruf_maximum();
                        String haruf_min = Home_Activity2.messageModule.getHaruf_mimimum();

                        Log.e(TAG, "onTextChanged: "+Home_Activity2.messageModule.getHaruf_maximum()+"\n"+Home_Activity2.messageModule.getHaruf_mimimum());
                        int intharuf_max =0;
                        int intharuf_min = 0;
                        int inttharufEr = 0;
                        try {

                            intharuf_max = Integer.parseInt(haruf_max);
                            intharuf_min = Integer.parseInt(haruf_min);
                            inttharufEr = Integer.parseInt(holder.ed.getText().toString());
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (inttharufEr == 0) {

                        }
                       else  if(inttharufEr<intharuf_min){

                            // Same as the jodi branch: the cleared text removes this row's amount
                            // through the watcher.
                            holder.ed.setText(lastValue[0] = "");

                            String errorMsg = "Minimum = " + Home_Activity2.messageModule.getHaruf_mimimum() + "\nMaximum = " + Home_Activity2.messageModule.getHaruf_maximum();
                            Toast toast = Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT);
                            toast.setGravity(Gravity.TOP, 0, 0);
                            toast.show();
                        }
                    }
                }

            }
        });
        holder.ed.addTextChangedListener(holder.watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence t, int start, int before, int count) {
                // Marks that a real change happened, so the afterTextChanged that follows does its
                // work.
                isOnTextChanged = true;
                Log.e(TAG, "onTextChanged: "+game);
                if("jantri".equals(game)) {
                    String jodi_max = Home_Activity2.messageModule.getJodi_maximum();
                    String jodi_min = Home_Activity2.messageModule.getJodi_minimum();

                    Log.e(TAG, "onTextChanged: "+Home_Activity2.messageModule.getJodi_maximum()+"\n"+Home_Activity2.messageModule.getJodi_minimum());
                    int intjodim_max =0 ;
                    int intjodim_min = 0;
                    int intjodimEr = 0;
                    try {

                        intjodim_max = Integer.parseInt(jodi_max);
                        intjodim_min = Integer.parseInt(jodi_min);
                        intjodimEr = Integer.parseInt(t.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    // A failed parse leaves the value at 0, so empty or non-numeric text lands
                    // here and is accepted as the last value; a typed zero counts as no amount.
                    if (intjodimEr == 0) {
                        // All-zero input such as "000" is kept as "", so it later counts as no
                        // amount and removes the row.
                        lastValue[0] = t.toString().matches("0+") ? "" : t.toString();
                    }
                    else  if ((t.length() >= jodi_max.length() && intjodimEr > intjodim_max) || (t.length() == jodi_min.length() && intjodimEr < intjodim_min)) {

                        // setText calls this watcher again with the restored text, which passes as
                        // an accepted value.
                        holder.ed.setText(lastValue[0]);

                        String errorMsg = "Minimum = " + Home_Activity2.messageModule.getJodi_minimum() + "\nMaximum = " + Home_Activity2.messageModule.getJodi_maximum();
                        Toast toast = Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        toast.show();
                    }else {
                        lastValue[0] = t.toString();
                    }
                }else {
                    String haruf_max = Home_Activity2.messageModule.getHaruf_maximum();
                    String haruf_min = Home_Activity2.messageModule.getHaruf_mimimum();

                    Log.e(TAG, "onTextChanged: "+Home_Activity2.messageModule.getHaruf_maximum()+"\n"+Home_Activity2.messageModule.getHaruf_mimimum());
                    int intharuf_max =0 ;
                    int intharuf_min = 0;
                    int inttharufEr = 0;
                    try {

                        intharuf_max = Integer.parseInt(haruf_max);
                        intharuf_min = Integer.parseInt(haruf_min);
                        inttharufEr = Integer.parseInt(t.toString());
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                    if (inttharufEr == 0) {
                        lastValue[0] = t.toString().matches("0+") ? "" : t.toString();
                    }
                   else if ((t.length() >= haruf_max.length() && inttharufEr > intharuf_max) || (t.length() == haruf_min.length() && inttharufEr < intharuf_min)) {

                        holder.ed.setText(lastValue[0]);

                        String errorMsg = "Minimum = " + Home_Activity2.messageModule.getHaruf_mimimum() + "\nMaximum = " + Home_Activity2.messageModule.getHaruf_maximum();
                        Toast toast = Toast.makeText(context, errorMsg, Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.TOP, 0, 0);
                        toast.show();
                    }else {
                        lastValue[0] = t.toString();
                    }
                }

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Reset before the flag check, so a call without a pending change leaves the total
                // at 0 without reporting it.
                ExpenseFinalTotal = 0;
                if(isOnTextChanged) {
                    isOnTextChanged = false;
                    try{
                        ExpenseFinalTotal = 0;

                        // Appends position + 1 zeros on every call, so index position always
                        // exists; existing entries keep their values because new ones go at the
                        // end. For position 2 on an empty list this gives ["0","0","0"].
                        for(int i=0;i<=position;i++){

                            if(i==position){
                                Log.d("dasa", i+"else");

                                ExpAmtArray.add("0");
                                break;
                            }else{
                                Log.d("dasa", i+"if");
                                ExpAmtArray.add("0");
                            }


                        }
                        int inposition1 = position;
                        // Continuing the example, storing "50" gives ["0","0","50"] and a total of
                        // 50. An empty lastValue makes the sum below throw.
                        ExpAmtArray.set(inposition1, lastValue[0]);
                        if(game.equals("jantri")){
                            // The amount comes from the field's current text, and the label from
                            // the unchanged model name.
                            Game_Activity.game_data.put("jantri"+position,new playgame_data(game,holder.ed.getText().toString(),data.get(position).getName()));
                        }else if(game.equals("andr")){
                            Game_Activity.game_data.put("andr"+position,new playgame_data(game,holder.ed.getText().toString(),data.get(position).getName()));
                        }else {
                            Game_Activity.game_data.put("bhr"+position,new playgame_data(game,holder.ed.getText().toString(),data.get(position).getName()));
                        }
                       for(int i=0;i<=ExpAmtArray.size()-1;i++){

                            Log.d("dasdsa",ExpAmtArray.get(i));
                            // parseInt("") throws NumberFormatException here, which sends an empty
                            // row to the catch block below.
                            int tempTotalExpenase =  Integer.parseInt(ExpAmtArray.get(i));

                            ExpenseFinalTotal = ExpenseFinalTotal + tempTotalExpenase;
                        }
                        // The total goes to the Game_Activity method that matches the game.
                        if(game.equals("jantri")){
                            game_activity.totalamount(String.valueOf(ExpenseFinalTotal));
                        }else if(game.equals("andr")){
                            game_activity.andrtotal(String.valueOf(ExpenseFinalTotal));
                        }else {
                            game_activity.bhrtotal(String.valueOf(ExpenseFinalTotal));
                        }

                    }
                    catch (NumberFormatException e){
                        // Reached when this row's amount is empty; the row is taken out of
                        // game_data even if it was just put there.
                        ExpenseFinalTotal = 0;
                        if(game.equals("jantri")){
                            System.out.println("HashMap: " + Game_Activity.game_data);
                            Log.d("sdad", String.valueOf(Game_Activity.game_data.size()));
                            Game_Activity.game_data.remove("jantri"+position);
                            Log.d("sdad", String.valueOf(Game_Activity.game_data.size()));
                        }else if(game.equals("andr")){
                            Game_Activity.game_data.remove("andr"+position);
                        }else {
                            Game_Activity.game_data.remove("bhr"+position);
                        }
                        // Only the last iteration acts, setting this row's slot to "0" so the
                        // second sum can parse it.
                        for(int i=0;i<=position;i++){
                            Log.d("TimesRemoved", " : " + i);
                            if(i==position) {
                                ExpAmtArray.set(position, "0");
                            }
                        }
                        // Sums again with this row counted as 0.
                        for(int i=0;i<=ExpAmtArray.size()-1;i++){

                            int tempTotalExpenase = Integer.parseInt(ExpAmtArray.get(i));
                            ExpenseFinalTotal = ExpenseFinalTotal + tempTotalExpenase;

                        }
                        // Reports the reduced total to the same callback as the normal path.
                        if(game.equals("jantri")){
                            game_activity.totalamount(String.valueOf(ExpenseFinalTotal));
                        }else if(game.equals("andr")){
                            game_activity.andrtotal(String.valueOf(ExpenseFinalTotal));
                        }else {
                            game_activity.bhrtotal(String.valueOf(ExpenseFinalTotal));
                        }
                    }
                }
            }

        });



    }




    @Override
    public int getItemCount() {
        // One row per Model in the list passed to the constructor.
        return data.size();
    }


    /**
     * Holds a row's label, its amount field and the text watcher currently attached to that field.
     */
    public class ViewHolder extends RecyclerView.ViewHolder{
        TextView textView;
        EditText ed;
        /**
         * Kept so onBindViewHolder can detach it before rebinding; otherwise watchers from earlier
         * bindings would pile up on the same field.
         */
        TextWatcher watcher;
        public ViewHolder(View itemView) {
            super(itemView);
            textView= itemView.findViewById(R.id.txt);
            ed= itemView.findViewById(R.id.ed);

        }
    }


}

/*
 * Links one payment record in the Firebase Realtime Database to a default method id kept in
 * SharedPreferences. get must run first, because it stores the Context and points
 * databaseReference at the PAYMENT child that both other methods use. The module written to that
 * node carries the saved id, and callers can subscribe to the same node.
 */
package com.fenvaren.halper;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import androidx.annotation.NonNull;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.fenvaren.model.PaymentModule;

public class FirebaseManager {
    DatabaseReference databaseReference;
    Context context;
    private static final String PAYMENT_MANAGER = "pay_manager";
    /**
     * Name of the SharedPreferences file and key that hold the default payment method id.
     */
    private static final String DEFAULT_ID = "default_id";


    public FirebaseManager get(Context context){
        this.context = context;
        DatabaseReference reference = FirebaseDatabase.getInstance().getReference();
        databaseReference = reference.child("PAYMENT");
        return this;
    }

    public void setDefaultPaymentMethod(PaymentModule paymentModule) {
        SharedPreferences sharedPreferences = context.getSharedPreferences(PAYMENT_MANAGER, Context.MODE_PRIVATE);
        // When no id has been saved, a single space becomes the id instead of null.
        String id = sharedPreferences.getString(DEFAULT_ID, " ");
        paymentModule.setDefaultMethodeId(id);
        // setValue replaces everything under PAYMENT with the module's fields, and the outcome is
        // only logged, never reported back to the caller.
        databaseReference.setValue(paymentModule).addOnCompleteListener(new OnCompleteListener<Void>() {
            @Override
            public void onComplete(@NonNull Task<Void> task) {
                if (task.isSuccessful() && task.isComplete())
                    Log.e("DefaultPaymentMethode", "onComplete: Set Successfully");
                else Log.e("DefaultPaymentMethode", "onComplete: else condition" + task.getException());
            }
        });

    }

    /**
     * Firebase calls the listener with the current value and again after every change until it is
     * removed, and each call here adds one more listener.
     */
    public void getDefaultPaymentMethode(ValueEventListener valueEventListener) {
        databaseReference.addValueEventListener(valueEventListener);
    }

}

/*
 * Holds two int values, ExpenseId and ExpenseName, set in the constructor and read back through
 * getters; there are no setters.
 */
package com.fenvaren.adapter;

public class ItemDatamodel
{
    int ExpenseId;
    int ExpenseName;

    public ItemDatamodel(int expenseId, int expenseName) {

        this.ExpenseId    = expenseId;
        this.ExpenseName  = expenseName;
    }

    public int getExpenseId() {

        return ExpenseId;
    }

    public int getExpenseName() {

        return ExpenseName;
    }
}

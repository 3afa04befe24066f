/*
 * Plain holder of three public Strings: jifen, shijian and name.
 */
package com.solvovan.grirms_autoparts.my_model.bean;

 public class Integralbean {
    public  String jifen;
    public  String shijian;
    public  String name;
}

/*
 * Binds View-typed fields to views by reflection: each field name is looked up as an "id" resource
 * of the app package and, when found, set to the view that findViewById returns, searching an
 * Activity or a given root View. Only the class's own fields and its direct superclass's are
 * scanned.
 */
package com.normero.mvp.lib.utils;

import android.app.Activity;
import android.view.View;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ViewUtil
{
  /**
   * Must run after the layout is set, since findViewById before that returns null and the field is
   * overwritten with it.
   */
  public static void autoFind(Activity activity)
  {
    try
    {
      Class<?> clazz = activity.getClass();
      Field[] fields = null;
      List<Field> fieldList = new ArrayList<Field>();
      fields = clazz.getDeclaredFields();
      Class<?> superClazz = clazz.getSuperclass();
      if(superClazz != null)
      {
        Field[] superClazzFields = superClazz.getDeclaredFields();
        if(superClazzFields != null && superClazzFields.length > 0)
        {
          fieldList.addAll(Arrays.asList(superClazzFields));
        }
      }
      if(fields != null && fields.length > 0)
      {
        fieldList.addAll(Arrays.asList(fields));
      }
      for (Field field : fieldList)
      {
        if(View.class.isAssignableFrom(field.getType()))
        {
          try
          {
            String idName = field.getName();
            int id = activity.getResources().getIdentifier(idName, "id",
                activity.getPackageName());
            // getIdentifier returns 0 when no id resource has this name, e.g. a field named mTitle
            // binds only if R.id.mTitle exists.
            if(id == 0)
            {
              continue;
            }
            // Needed for private or protected fields; without it set would throw
            // IllegalAccessException, which is printed and the field skipped.
            field.setAccessible(true);
            field.set(activity, activity.findViewById(id));
          }
          catch (IllegalAccessException | IllegalArgumentException e)
          {
            e.printStackTrace();
          }
        }
      }
    }
    catch (IllegalArgumentException e)
    {
      e.printStackTrace();
    }
  }

  /**
   * Same as the Activity version, except resources come from the view's context and the search
   * covers only the given view and its children.
   */
  public static void autoFind(Object obj, View view)
  {
    try
    {
      Class<?> clazz = obj.getClass();
      Field[] fields = null;
      List<Field> fieldList = new ArrayList<Field>();
      fields = clazz.getDeclaredFields();
      Class<?> superClazz = clazz.getSuperclass();
      if(superClazz != null)
      {
        Field[] superClazzFields = superClazz.getDeclaredFields();
        if(superClazzFields != null && superClazzFields.length > 0)
        {
          fieldList.addAll(Arrays.asList(superClazzFields));
        }
      }
      if(fields != null && fields.length > 0)
      {
        fieldList.addAll(Arrays.asList(fields));
      }
      for (Field field : fieldList)
      {
        if(View.class.isAssignableFrom(field.getType()))
        {
          try
          {
            String idName = field.getName();
            int id = view.getContext().getResources().getIdentifier(idName, "id",
                    view.getContext().getPackageName());
            if(id == 0)
            {
              continue;
            }
            field.setAccessible(true);
            field.set(obj, view.findViewById(id));
          }
          catch (IllegalAccessException | IllegalArgumentException e)
          {
            e.printStackTrace();
          }
        }
      }
    }
    catch (IllegalArgumentException e)
    {
      e.printStackTrace();
    }
  }
}

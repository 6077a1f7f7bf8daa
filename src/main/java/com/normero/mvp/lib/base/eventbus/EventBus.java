/*
 * Guava event bus held in one static instance for the whole process. postEvent posts
 * BaseEventModel objects, and unregister swallows any exception, such as the one Guava throws for
 * an object that was never registered.
 */
package com.normero.mvp.lib.base.eventbus;

public class EventBus extends com.google.common.eventbus.EventBus {
    final static  EventBus eventBus =  new EventBus();

    public  static EventBus getInstance(){
        return eventBus ;
    }

    public void postEvent(BaseEventModel eventModel){
        post(eventModel);
    }

    @Override
    public void unregister(Object object) {
        try{
            super.unregister(object);
        }catch (Exception e){}
    }
}
